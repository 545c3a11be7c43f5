/*
 * Click listener that keeps one NewProfileFrag and, on every click, passes it with the clicked
 * view to NewProfileFrag.openProfileBasicInfo.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileFourthClick implements View.OnClickListener {

    private final NewProfileFrag fragment;

    public NewProfileFourthClick(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NewProfileFrag.openProfileBasicInfo(this.fragment, v);
    }
}

/*
 * Click listener that keeps one NewProfileFrag and, on every click, passes it with the clicked
 * view to the static NewProfileFrag.openVerifyPage.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileSeventhClick implements View.OnClickListener {

    private final NewProfileFrag fragment;

    public NewProfileSeventhClick(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NewProfileFrag.openVerifyPage(this.fragment, v);
    }
}

/*
 * Click listener that keeps one NewProfileFrag and, on every click, passes it with the clicked
 * view to the static NewProfileFrag.showVipDialog.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileNinthClick implements View.OnClickListener {

    private final NewProfileFrag fragment;

    public NewProfileNinthClick(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NewProfileFrag.showVipDialog(this.fragment, v);
    }
}

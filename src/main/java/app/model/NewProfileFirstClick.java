/*
 * Click listener that keeps one NewProfileFrag and, on every click, passes it with the clicked
 * view to the static NewProfileFrag.finishWithRight.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileFirstClick implements View.OnClickListener {

    private final NewProfileFrag fragment;

    public NewProfileFirstClick(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NewProfileFrag.finishWithRight(this.fragment, v);
    }
}

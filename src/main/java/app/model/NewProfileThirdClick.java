/*
 * Click listener that keeps one NewProfileFrag and, on every click, passes it with the clicked
 * view to NewProfileFrag.openVerificationCenter.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

public final class NewProfileThirdClick implements View.OnClickListener {

    private final NewProfileFrag fragment;

    public NewProfileThirdClick(NewProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NewProfileFrag.openVerificationCenter(this.fragment, v);
    }
}

/*
 * Click listener that passes the clicked view, with the activity bound at construction, to
 * SignUpProfileImageAct.onContinueClick on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageViewClickListener implements View.OnClickListener {
    private final SignUpProfileImageAct activity;

    public ProfileImageViewClickListener(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignUpProfileImageAct.onContinueClick(this.activity, view);
    }
}

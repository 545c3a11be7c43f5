/*
 * Click listener that passes the clicked view, with the activity bound at construction, to
 * SignUpProfileImageAct.onPictureChangeClick on every click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageViewTapListener implements View.OnClickListener {
    private final SignUpProfileImageAct activity;

    public ProfileImageViewTapListener(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignUpProfileImageAct.onPictureChangeClick(this.activity, view);
    }
}

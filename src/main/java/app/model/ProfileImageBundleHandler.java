/*
 * Action1 adapter that casts its argument to Bundle and passes it, with the activity bound at
 * construction, to SignUpProfileImageAct.onInitViews. A non-Bundle argument makes the cast throw.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageBundleHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageBundleHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object bundle) {
        SignUpProfileImageAct.onInitViews(this.activity, (Bundle) bundle);
    }
}

/*
 * Action1 adapter that casts its argument to UserProfile7 and passes it, with the bound activity,
 * to SignUpProfileImageAct.onPhotoListLoaded. A non-null argument of another type makes the cast
 * throw.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImageUserHandler implements Action1 {
    private final SignUpProfileImageAct activity;

    public ProfileImageUserHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object profile) {
        SignUpProfileImageAct.onPhotoListLoaded(this.activity, (UserProfile7) profile);
    }
}

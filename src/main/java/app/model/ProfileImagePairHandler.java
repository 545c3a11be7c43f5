/*
 * Action2 adapter that casts its first argument to Boolean and its second to ProviderCode. It
 * passes both, with the bound activity, to SignUpProfileImageAct.onSignUpWithCaptcha, and either
 * cast throws on a wrong type.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.SignUpProfileImageAct;

public final class ProfileImagePairHandler implements Action2 {
    private final SignUpProfileImageAct activity;

    public ProfileImagePairHandler(SignUpProfileImageAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object event, Object supportInfo) {
        SignUpProfileImageAct.onSignUpWithCaptcha(this.activity, (Boolean) event, (ProviderCode) supportInfo);
    }
}

package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

/**
 * Callback without arguments behind the resend link: it sends a new code request for the held
 * activity.
 */
public final class VerifyResendLinkAction implements VoidCallback2 {

    private final VerifyCodeInputAct activity;

    @Override
    public void call() {
        VerifyCodeInputAct.resendCode(activity);
    }

    public VerifyResendLinkAction(VerifyCodeInputAct activity) {
        this.activity = activity;
    }
}

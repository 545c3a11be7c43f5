/*
 * Zero-argument callback that calls VerifyCodeInputAct.onSigninSucceeded for the activity bound at
 * construction, each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

public final class VerifyCodeResetCallback implements VoidCallback2 {
    private final VerifyCodeInputAct activity;

    public VerifyCodeResetCallback(VerifyCodeInputAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        VerifyCodeInputAct.onSigninSucceeded(this.activity);
    }
}

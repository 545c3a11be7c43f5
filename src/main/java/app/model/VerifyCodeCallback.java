/*
 * Zero-argument callback that calls VerifyCodeInputAct.verifyCode for the activity bound at
 * construction, each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

public final class VerifyCodeCallback implements VoidCallback2 {
    private final VerifyCodeInputAct activity;

    public VerifyCodeCallback(VerifyCodeInputAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        VerifyCodeInputAct.verifyCode(this.activity);
    }
}

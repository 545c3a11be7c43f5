/*
 * Zero-argument callback that calls VerifyCodeInputAct.triggerCodeRequest for the activity bound
 * at construction, each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

public final class VerifyCodeFinishCallback implements VoidCallback2 {
    private final VerifyCodeInputAct activity;

    public VerifyCodeFinishCallback(VerifyCodeInputAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call() {
        VerifyCodeInputAct.triggerCodeRequest(this.activity);
    }
}

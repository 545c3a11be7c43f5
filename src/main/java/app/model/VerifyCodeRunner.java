package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

/**
 * Runnable that calls VerifyCodeInputAct.requestVerificationCode for the activity given at construction.
 */
public final class VerifyCodeRunner implements Runnable {
    private final VerifyCodeInputAct activity;

    public VerifyCodeRunner(VerifyCodeInputAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VerifyCodeInputAct.requestVerificationCode(this.activity);
    }
}

/*
 * Runnable that calls VerifyCodeInputAct.focusCodeInput for the activity bound at construction,
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.accountnew.VerifyCodeInputAct;

public final class VerifyCodeStartRunner implements Runnable {
    private final VerifyCodeInputAct activity;

    public VerifyCodeStartRunner(VerifyCodeInputAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        VerifyCodeInputAct.focusCodeInput(this.activity);
    }
}

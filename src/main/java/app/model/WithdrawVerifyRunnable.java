/*
 * Runnable that calls WithdrawVerifyAct.hideKeyboard on the activity given at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

public final class WithdrawVerifyRunnable implements Runnable {
    private final WithdrawVerifyAct activity;

    @Override
    public final void run() {
        WithdrawVerifyAct.hideKeyboard(this.activity);
    }

    public WithdrawVerifyRunnable(WithdrawVerifyAct activity) {
        this.activity = activity;
    }
}

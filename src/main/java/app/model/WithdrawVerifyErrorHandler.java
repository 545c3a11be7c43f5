/*
 * Passes the flag fixed at construction and the incoming value, cast to Throwable, to
 * WithdrawVerifyAct.onSubmitError for the captured activity.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

public final class WithdrawVerifyErrorHandler
    implements dWB {
    private final WithdrawVerifyAct verifyAct;
    private final boolean success;

    public WithdrawVerifyErrorHandler(WithdrawVerifyAct withdrawVerifyact, boolean flag) {
        verifyAct = withdrawVerifyact;
        success = flag;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.onSubmitError(verifyAct, success, (Throwable)obj);
    }
}

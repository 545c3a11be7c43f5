/*
 * Casts each incoming value to Throwable and reports it to WithdrawVerifyAct.onVerifyError for the
 * activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

public final class WithdrawVerifyErrorCallback
    implements dWB {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyErrorCallback(WithdrawVerifyAct withdrawVerifyact) {
        verifyAct = withdrawVerifyact;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.onVerifyError(verifyAct, (Throwable)obj);
    }
}

/*
 * Casts each incoming value to String and passes it to WithdrawVerifyAct.startVerify for the
 * activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

public final class WithdrawVerifyStringCallback
    implements dWB {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyStringCallback(WithdrawVerifyAct withdrawVerifyact) {
        verifyAct = withdrawVerifyact;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.startVerify(verifyAct, (String)obj);
    }
}

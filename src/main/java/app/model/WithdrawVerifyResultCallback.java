/*
 * Casts each incoming value to Pair3 and passes it to WithdrawVerifyAct.onTextChanged for the
 * activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

public final class WithdrawVerifyResultCallback
    implements dWB {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyResultCallback(WithdrawVerifyAct verifyaAct) {
        verifyAct = verifyaAct;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.onTextChanged(verifyAct, (Pair3)obj);
    }
}

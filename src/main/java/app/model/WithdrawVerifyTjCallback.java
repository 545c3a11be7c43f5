/*
 * Casts each incoming value to EventType2 and passes it to WithdrawVerifyAct.resetOnState for the
 * activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

public final class WithdrawVerifyTjCallback
    implements dWB {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyTjCallback(WithdrawVerifyAct withdrawVerifyact) {
        verifyAct = withdrawVerifyact;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.resetOnState(verifyAct, (EventType2)obj);
    }
}

/*
 * Casts each incoming value to Bundle and passes it to WithdrawVerifyAct.bindListeners for the
 * activity captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

public final class WithdrawVerifyBundleCallback
    implements dWB {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyBundleCallback(WithdrawVerifyAct verifyaAct) {
        verifyAct = verifyaAct;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.bindListeners(verifyAct, (Bundle)obj);
    }
}

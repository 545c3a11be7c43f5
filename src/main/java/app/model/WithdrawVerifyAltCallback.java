/*
 * Casts each incoming value to CertificationInfo and passes it to
 * WithdrawVerifyAct.showVerifiedState for the activity captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

public final class WithdrawVerifyAltCallback
    implements dWB {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyAltCallback(WithdrawVerifyAct withdrawVerifyact) {
        verifyAct = withdrawVerifyact;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.showVerifiedState(verifyAct, (CertificationInfo)obj);
    }
}

/*
 * Passes the flag fixed at construction and the incoming value, cast to Boolean, to
 * WithdrawVerifyAct.onSubmitSuccess for the captured activity; these are two separate booleans.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

public final class WithdrawVerifyBooleanCallback
    implements dWB {
    private final WithdrawVerifyAct verifyAct;
    private final boolean success;

    public WithdrawVerifyBooleanCallback(WithdrawVerifyAct withdrawVerifyact, boolean flag) {
        verifyAct = withdrawVerifyact;
        success = flag;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.onSubmitSuccess(verifyAct, success, (Boolean)obj);
    }
}

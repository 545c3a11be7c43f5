package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWB;

/**
 * Casts the argument to ActivityEvent and passes it with the activity to resetOnState.
 */
public final class WithdrawVerifyTjCallback
    implements dWB {
    private final WithdrawVerifyAct verifyAct;

    public WithdrawVerifyTjCallback(WithdrawVerifyAct withdrawVerifyact) {
        verifyAct = withdrawVerifyact;
    }

    @Override
    public final void call(Object obj) {
        WithdrawVerifyAct.resetOnState(verifyAct, (ActivityEvent)obj);
    }
}

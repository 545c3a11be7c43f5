/*
 * A shared, stateless mapper that casts its input to EventType2 and returns
 * WithdrawVerifyAct.isStateDone of it as the mapped value.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.WithdrawVerifyAct;

import app.model.dWL;

public final class WithdrawVerifyMapper
    implements dWL {

    public static final WithdrawVerifyMapper INSTANCE = new WithdrawVerifyMapper();

    @Override
    public final Object ˋᶥ(Object obj) {
        return WithdrawVerifyAct.isStateDone((EventType2)obj);
    }
}

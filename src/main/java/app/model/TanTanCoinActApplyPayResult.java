package app.model;

import com.p1.mobile.putong.core.ui.wallet.TanTanCoinAct;

import rx.functions.Action1;

/** Action1 for TanTanCoinAct.applyPayResult; the argument must be an ActionValue. */
public final class TanTanCoinActApplyPayResult implements Action1<Object> {
    public static final TanTanCoinActApplyPayResult INSTANCE = new TanTanCoinActApplyPayResult();

    @Override
    public final void call(Object obj) {
        TanTanCoinAct.applyPayResult((ActionValue) obj);
    }
}

package app.model;

import com.p1.mobile.putong.core.ui.wallet.TanTanCoinAct;

import rx.functions.Func1;

/** Func1 for TanTanCoinAct.isPaySuccess; the argument must be an ActionValue. */
public final class TanTanCoinActIsPaySuccess implements Func1<Object, Boolean> {
    public static final TanTanCoinActIsPaySuccess INSTANCE = new TanTanCoinActIsPaySuccess();

    @Override
    public final Boolean call(Object obj) {
        return TanTanCoinAct.isPaySuccess((ActionValue) obj);
    }
}

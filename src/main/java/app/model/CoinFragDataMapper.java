package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

/**
 * Func1 that casts its argument to CoinProduct and returns CoinFrag.mapDiscountedPayMode's result.
 */
public final class CoinFragDataMapper implements Func1 {
    private final CoinFrag fragment;

    @Override
    public final Object call(Object arg) {
        return CoinFrag.mapDiscountedPayMode(this.fragment, (CoinProduct) arg);
    }

    public CoinFragDataMapper(CoinFrag fragment) {
        this.fragment = fragment;
    }
}

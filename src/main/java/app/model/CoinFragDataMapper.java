package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

/**
 * Func1 that casts its argument to Purchase and returns CoinFrag.isPurchaseAllowed's result.
 */
public final class CoinFragDataMapper implements Func1 {
    private final CoinFrag fragment;

    @Override
    public final Object call(Object arg) {
        return CoinFrag.isPurchaseAllowed(this.fragment, (Purchase) arg);
    }

    public CoinFragDataMapper(CoinFrag fragment) {
        this.fragment = fragment;
    }
}

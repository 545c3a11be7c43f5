package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

/**
 * Func1 that casts its argument to ProductEntry and returns CoinFrag.isEntryAllowed's result.
 */
public final class CoinFragRowMapper implements Func1 {
    private final CoinFrag fragment;

    @Override
    public final Object call(Object arg) {
        return CoinFrag.isEntryAllowed(this.fragment, (ProductEntry) arg);
    }

    public CoinFragRowMapper(CoinFrag fragment) {
        this.fragment = fragment;
    }
}

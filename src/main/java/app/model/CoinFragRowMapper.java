package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

/**
 * Func1 that casts its argument to WalletInfo and returns CoinFrag.mapWalletInfo's result.
 */
public final class CoinFragRowMapper implements Func1 {
    private final CoinFrag fragment;

    @Override
    public final Object call(Object arg) {
        return CoinFrag.mapWalletInfo(this.fragment, (WalletInfo) arg);
    }

    public CoinFragRowMapper(CoinFrag fragment) {
        this.fragment = fragment;
    }
}

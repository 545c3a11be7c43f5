/*
 * ResultCallable4 that, on each call, returns CoinFrag.listOrders for the fragment captured at
 * construction.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinFragValueSupplier implements ResultCallable4 {
    private final CoinFrag fragment;

    @Override
    public final Object call() {
        return CoinFrag.listOrders(this.fragment);
    }

    public CoinFragValueSupplier(CoinFrag fragment) {
        this.fragment = fragment;
    }
}

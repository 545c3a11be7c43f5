/*
 * Action1 that passes each emitted list, as a raw List, with the held fragment to
 * CoinFrag.applyProductList.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

import java.util.List;

public final class CoinListCallback implements Action1 {
    private final CoinFrag fragment;

    public CoinListCallback(CoinFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object data) {
        CoinFrag.applyProductList(fragment, (List) data);
    }
}

/*
 * Func1 that casts its argument to List and returns what CoinFrag.mapCoinList gives for the held
 * fragment and that list.
 */
package app.model;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

import java.util.List;

public final class CoinFragListMapper implements Func1 {
    private final CoinFrag fragment;

    @Override
    public final Object call(Object arg) {
        return CoinFrag.mapCoinList(this.fragment, (List) arg);
    }

    public CoinFragListMapper(CoinFrag fragment) {
        this.fragment = fragment;
    }
}

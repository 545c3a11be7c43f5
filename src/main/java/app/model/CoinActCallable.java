/*
 * A single shared callable, INSTANCE, created in the static block, whose call returns
 * LiveCoinAct.fetchCoinList().
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class CoinActCallable implements ResultCallable4 {
    public static final CoinActCallable INSTANCE;

    @Override
    public final Object call() {
        return LiveCoinAct.fetchCoinList();
    }

    static {
        INSTANCE = new CoinActCallable();
    }
}

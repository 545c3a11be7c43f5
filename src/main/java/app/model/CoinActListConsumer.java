/*
 * Consumer that casts each emitted value to a List and hands it, with the LiveCoinAct captured at
 * construction, to LiveCoinAct.showCoinList.
 */
package app.model;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

import java.util.List;

public final class CoinActListConsumer implements Action1 {
    private final LiveCoinAct activity;

    public CoinActListConsumer(final LiveCoinAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LiveCoinAct.showCoinList(this.activity, (List) value);
    }
}

/*
 * Forwards each value it receives, cast to Bundle, to LiveCoinAct.setupViews together with the
 * activity captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class CoinActBundleConsumer implements Action1 {
    private final LiveCoinAct activity;

    public CoinActBundleConsumer(final LiveCoinAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        LiveCoinAct.setupViews(this.activity, (Bundle) value);
    }
}

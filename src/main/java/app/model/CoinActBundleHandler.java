/*
 * Action1 that casts each argument to Bundle and passes it with the held CoinAct to
 * CoinAct.setupFragment.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.wallet.CoinAct;

public final class CoinActBundleHandler implements Action1 {
    private final CoinAct activity;

    @Override
    public final void call(Object arg) {
        CoinAct.setupFragment(this.activity, (Bundle) arg);
    }

    public CoinActBundleHandler(CoinAct activity) {
        this.activity = activity;
    }
}

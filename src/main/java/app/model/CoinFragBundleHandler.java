/*
 * Action1 that casts each argument to Bundle and hands it, with the held CoinFrag, to
 * CoinFrag.trackPageView.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinFragBundleHandler implements Action1 {
    private final CoinFrag fragment;

    @Override
    public final void call(Object arg) {
        CoinFrag.trackPageView(this.fragment, (Bundle) arg);
    }

    public CoinFragBundleHandler(CoinFrag fragment) {
        this.fragment = fragment;
    }
}

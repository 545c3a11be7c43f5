/*
 * Click listener that forwards each click, together with the clicked view, to CoinFrag.openRule
 * for the fragment it was built with.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinClickListener implements View.OnClickListener {
    private final CoinFrag fragment;

    public CoinClickListener(CoinFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CoinFrag.openRule(fragment, view);
    }
}

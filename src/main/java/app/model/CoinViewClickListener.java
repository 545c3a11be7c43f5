/*
 * Click listener that forwards each click, together with the clicked view, to
 * CoinFrag.onPurchaseClick for the held fragment.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.wallet.CoinFrag;

public final class CoinViewClickListener implements View.OnClickListener {
    private final CoinFrag fragment;

    public CoinViewClickListener(CoinFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CoinFrag.onPurchaseClick(fragment, view);
    }
}

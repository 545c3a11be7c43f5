/*
 * Click handler that opens CoinAct, passing 2 and "myGift". The panel's context must be an Act, or
 * the cast fails.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.wallet.CoinAct;

public final class GiftViewClickListener implements View.OnClickListener {

    private final GiftPanelView panel;

    public GiftViewClickListener(GiftPanelView panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        ((Act)panel.getContext()).startActivity(CoinAct.newIntent((Act)panel.getContext(), 2, "myGift"));
    }
}

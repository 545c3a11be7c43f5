/*
 * Click handler that passes the tapped view and the LiveCoinAct captured at construction to
 * LiveCoinAct.openAgreement; it holds no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.livegift.LiveCoinAct;

public final class CoinActClickListener implements View.OnClickListener {
    private final LiveCoinAct activity;

    public CoinActClickListener(final LiveCoinAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View agreement) {
        LiveCoinAct.openAgreement(this.activity, agreement);
    }
}

/*
 * Click listener that opens recharge through LiveWalletAct.openRecharge, passing the activity it
 * holds and the tapped view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;

public final class WalletClickListener implements View.OnClickListener {
    private final LiveWalletAct activity;

    public WalletClickListener(LiveWalletAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveWalletAct.openRecharge(this.activity, view);
    }
}

/*
 * Click listener that forwards each click and its view to LiveWalletAct.openWithdrawVerify for the
 * activity given at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;

public final class WalletFirstClickListener implements android.view.View.OnClickListener {
    private final LiveWalletAct activity;

    public WalletFirstClickListener(LiveWalletAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        LiveWalletAct.openWithdrawVerify(this.activity, view);
    }
}

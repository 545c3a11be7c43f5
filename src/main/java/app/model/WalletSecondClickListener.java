/*
 * Click listener that forwards each click and its view to LiveWalletAct.openAccountVerify for the
 * activity given at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;

public final class WalletSecondClickListener implements android.view.View.OnClickListener {
    private final LiveWalletAct activity;

    public WalletSecondClickListener(LiveWalletAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        LiveWalletAct.openAccountVerify(this.activity,view);
    }
}

/*
 * Action1 that hands a Bundle of extras to LiveWalletAct.setupViews for the activity it holds,
 * which builds that screen's views.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.livegift.LiveWalletAct;

public final class WalletIntentCallback implements Action1 {
    private final LiveWalletAct activity;

    public WalletIntentCallback(LiveWalletAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object extras) {
        LiveWalletAct.setupViews(this.activity, (Bundle) extras);
    }
}

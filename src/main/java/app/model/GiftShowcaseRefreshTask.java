/*
 * Runnable that calls GiftShowcaseAct.hideCountdownTip for the activity captured at construction
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseRefreshTask implements Runnable {
    private final GiftShowcaseAct activity;

    public GiftShowcaseRefreshTask(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GiftShowcaseAct.hideCountdownTip(this.activity);
    }
}

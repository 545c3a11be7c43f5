/*
 * Runnable that calls GiftShowcaseAct.cancelSendCountdown for the activity captured at
 * construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseLoadTask implements Runnable {
    private final GiftShowcaseAct activity;

    public GiftShowcaseLoadTask(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GiftShowcaseAct.cancelSendCountdown(this.activity);
    }
}

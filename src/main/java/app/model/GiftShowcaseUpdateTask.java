/*
 * Runnable that calls GiftShowcaseAct.onTimeout for the activity captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class GiftShowcaseUpdateTask implements Runnable {
    private final GiftShowcaseAct activity;

    public GiftShowcaseUpdateTask(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GiftShowcaseAct.onTimeout(this.activity);
    }
}

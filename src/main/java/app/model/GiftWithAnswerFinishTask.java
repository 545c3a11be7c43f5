/*
 * Runnable that calls GiftWithAnswerAct.playGiftAnimation for the activity captured at
 * construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

public final class GiftWithAnswerFinishTask implements Runnable {
    private final GiftWithAnswerAct activity;

    public GiftWithAnswerFinishTask(GiftWithAnswerAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GiftWithAnswerAct.playGiftAnimation(this.activity);
    }
}

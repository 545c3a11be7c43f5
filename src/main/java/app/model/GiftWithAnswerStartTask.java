/*
 * Runnable that calls GiftWithAnswerAct.finishWithResult for the activity captured at construction
 * each time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftWithAnswerAct;

public final class GiftWithAnswerStartTask implements Runnable {
    private final GiftWithAnswerAct activity;

    public GiftWithAnswerStartTask(GiftWithAnswerAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GiftWithAnswerAct.finishWithResult(this.activity);
    }
}

package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

/**
 * Posted a second after the showcase resumes; restarts the send countdown if a selection was
 * counting down.
 */
public final class ResumeCountdownTask implements Runnable {
    private final GiftShowcaseAct activity;

    public ResumeCountdownTask(GiftShowcaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GiftShowcaseAct.restartCountdown(this.activity);
    }
}

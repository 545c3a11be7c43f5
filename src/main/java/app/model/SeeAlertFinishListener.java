package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Hides what is left of the see alert when its whole animation ends.
 */
public final class SeeAlertFinishListener implements Runnable {
    private final NewMainAct act;

    public SeeAlertFinishListener(NewMainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        ViewUtils.setShown(act.seeAlertIcon, false);
        ViewUtils.setShown(act.seeAlertBubble, false);
    }
}

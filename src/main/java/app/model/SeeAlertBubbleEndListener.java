package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Hides the see alert's bubble once its words have faded.
 */
public final class SeeAlertBubbleEndListener implements Runnable {
    private final NewMainAct act;

    public SeeAlertBubbleEndListener(NewMainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        ViewUtils.setShown(act.seeAlertBubble, false);
    }
}

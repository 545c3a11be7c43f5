package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Shows the see alert's bubble as its part of the animation starts.
 */
public final class SeeAlertBubbleStartListener implements Runnable {
    private final NewMainAct act;

    public SeeAlertBubbleStartListener(NewMainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        ViewUtils.setShown(act.seeAlertBubble, true);
    }
}

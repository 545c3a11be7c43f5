package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Shows the see alert's icon as it starts to turn.
 */
public final class SeeAlertRotationStartListener implements Runnable {
    private final NewMainAct act;

    public SeeAlertRotationStartListener(NewMainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        ViewUtils.setShown(act.seeAlertIcon, true);
    }
}

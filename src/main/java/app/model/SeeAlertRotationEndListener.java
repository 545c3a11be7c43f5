package app.model;

import com.p1.mobile.putong.newui.main.NewMainAct;

/**
 * Hides the see alert's icon once it has turned.
 */
public final class SeeAlertRotationEndListener implements Runnable {
    private final NewMainAct act;

    public SeeAlertRotationEndListener(NewMainAct act) {
        this.act = act;
    }

    @Override
    public final void run() {
        ViewUtils.setShown(act.seeAlertIcon, false);
    }
}

package app.model;

import com.p1.mobile.putong.core.ui.diamond.PrivateSettingsContainerAct;

/**
 * Styles the private-settings page's toolbar once the page is laid out.
 */
public final class PrivateSettingsToolbarTask implements Runnable {

    private final PrivateSettingsContainerAct act;

    public PrivateSettingsToolbarTask(PrivateSettingsContainerAct act) {
        this.act = act;
    }

    @Override
    public void run() {
        PrivateSettingsContainerAct.styleToolbar(act);
    }
}

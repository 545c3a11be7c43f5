/*
 * Runnable bound to one SwitchAccountAct that calls SwitchAccountAct.enableButtons on it when run,
 * so that step can be queued for later.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountRunnable implements Runnable {

    private final SwitchAccountAct activity;

    public SwitchAccountRunnable(final SwitchAccountAct activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SwitchAccountAct.enableButtons(activity);
    }
}

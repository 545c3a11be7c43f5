/*
 * No-argument callback that calls SwitchAccountAct.resetToCurrentAccount with the activity
 * captured at construction on each invocation.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountAction implements VoidCallback2 {
    private final SwitchAccountAct activity;

    public SwitchAccountAction(SwitchAccountAct act) {
        this.activity = act;
    }

    @Override
    public final void call() {
        SwitchAccountAct.resetToCurrentAccount(activity);
    }
}

/*
 * Casts each emitted value to DefaultHolder and passes it, together with the activity captured at
 * construction, to SwitchAccountAct.onLogoutDone.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountResponseCallback implements Action1 {
    private final SwitchAccountAct activity;

    public SwitchAccountResponseCallback(SwitchAccountAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object defaultHolder) {
        SwitchAccountAct.onLogoutDone(activity, (DefaultHolder) defaultHolder);
    }
}

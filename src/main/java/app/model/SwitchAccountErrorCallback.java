/*
 * Casts each emitted error to Throwable and passes it, with the activity captured at construction,
 * to SwitchAccountAct.onErrorAbort.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountErrorCallback implements Action1 {
    private final SwitchAccountAct activity;

    public SwitchAccountErrorCallback(SwitchAccountAct act) {
        this.activity = act;
    }

    @Override
    public final void call(Object error) {
        SwitchAccountAct.onErrorAbort(activity, (Throwable) error);
    }
}

/*
 * Action1 that casts each received value to DefaultHolder and passes it, with the captured
 * activity, to SwitchAccountAct.onSwitchSucceeded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountSaveConsumer implements Action1 {
    private final SwitchAccountAct activity;

    public SwitchAccountSaveConsumer(SwitchAccountAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SwitchAccountAct.onSwitchSucceeded(this.activity, (DefaultHolder) obj);
    }
}

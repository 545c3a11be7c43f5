/*
 * Action1 that casts each received value to DefaultHolder and passes it, with the captured
 * activity, to SwitchAccountAct.onRefreshAccounts.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountLoadConsumer implements Action1 {
    private final SwitchAccountAct activity;

    public SwitchAccountLoadConsumer(SwitchAccountAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SwitchAccountAct.onRefreshAccounts(this.activity, (DefaultHolder) obj);
    }
}

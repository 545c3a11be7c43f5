/*
 * Action1 for errors: each received value is cast to Throwable and passed, with the captured
 * activity, to SwitchAccountAct.onSwitchFailed.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountErrorConsumer implements Action1 {
    private final SwitchAccountAct activity;

    public SwitchAccountErrorConsumer(SwitchAccountAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object obj) {
        SwitchAccountAct.onSwitchFailed(this.activity, (Throwable) obj);
    }
}

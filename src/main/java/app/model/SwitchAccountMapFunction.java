/*
 * Func1 that casts its input to DefaultHolder and returns SwitchAccountAct.checkNetwork applied to
 * the captured activity and that holder.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SwitchAccountAct;

public final class SwitchAccountMapFunction implements Func1 {
    private final SwitchAccountAct activity;

    public SwitchAccountMapFunction(SwitchAccountAct activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object obj) {
        return SwitchAccountAct.checkNetwork(this.activity, (DefaultHolder) obj);
    }
}

/*
 * Implements dWB by casting each value to EventType2 and passing it, with the activity held since
 * construction, to NewMainBaseAct.accumulateSessionTime.
 */
package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

import app.model.dWB;

public final class MainDataCallback implements dWB {
    private final NewMainBaseAct activity;

    public MainDataCallback(NewMainBaseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object value) {
        NewMainBaseAct.accumulateSessionTime(this.activity, (EventType2)value);
    }
}

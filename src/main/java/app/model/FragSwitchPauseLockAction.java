package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Stops frag switches while the activity is paused.
 */
public final class FragSwitchPauseLockAction implements Action1 {
    private final MainAct act;

    public FragSwitchPauseLockAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.lockFragSwitchOnPause(act, (EventType2) value);
    }
}

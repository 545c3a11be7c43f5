package app.model;

import com.p1.mobile.putong.newui.main.NewMainBaseAct;

/**
 * Hands each lifecycle event to handleAppState.
 */
public final class MainLifecycleCallback implements Action1 {

    private final NewMainBaseAct act;

    public MainLifecycleCallback(NewMainBaseAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        NewMainBaseAct.handleAppState(act, (EventType2) value);
    }
}

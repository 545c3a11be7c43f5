package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Times the menu and conversation pages with the activity.
 */
public final class PageLifecycleTrackAction implements Action1 {
    private final MainAct act;

    public PageLifecycleTrackAction(MainAct act) {
        this.act = act;
    }

    @Override
    public final void call(Object value) {
        MainAct.trackPageLifecycle(act, (EventType2) value);
    }
}

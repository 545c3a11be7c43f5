package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Whether a follow change waits to be sent.
 */
public final class FollowSyncFilter implements Func1 {
    public static final FollowSyncFilter hEl = new FollowSyncFilter();

    @Override
    public final Object call(Object value) {
        return MainAct.shouldSyncFollows((EventType2) value);
    }
}

package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Waits a moment before the follow change is sent.
 */
public final class FollowSyncDelayFunc implements Func1 {
    public static final FollowSyncDelayFunc hEo = new FollowSyncDelayFunc();

    @Override
    public final Object call(Object value) {
        return MainAct.followSyncDelay((EventType2) value);
    }
}

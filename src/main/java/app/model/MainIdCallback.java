/*
 * Shared callback that casts each value to Long and passes it to MainAct.clearPicksBadge.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

public final class MainIdCallback
        implements Action1 {
    public MainIdCallback() {
    }

    @Override
    public final void call(Object o1) {
        MainAct.clearPicksBadge((Long)o1);
    }

    public static final MainIdCallback instance = new MainIdCallback();
}

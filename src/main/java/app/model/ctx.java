package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Sends the waiting follow change.
 */
public final class ctx implements Action1 {
    public static final ctx hEp = new ctx();

    @Override
    public final void call(Object value) {
        MainAct.syncFollow(value);
    }
}

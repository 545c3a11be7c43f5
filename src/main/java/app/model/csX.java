package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Reloads the user when the SVIP status changes.
 */
public final class csX implements Action1 {
    public static final csX hEa = new csX();

    @Override
    public final void call(Object value) {
        MainAct.refreshUser((Long) value);
    }
}

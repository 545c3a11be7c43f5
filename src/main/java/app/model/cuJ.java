package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Tells the user that purchases were restored.
 */
public final class cuJ implements Action1 {
    public static final cuJ hEv = new cuJ();

    @Override
    public final void call(Object value) {
        MainAct.onRestoreResult((Boolean) value);
    }
}

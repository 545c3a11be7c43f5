package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed restore changes nothing.
 */
public final class cuK implements Action1 {
    public static final cuK hEz = new cuK();

    @Override
    public final void call(Object value) {
        MainAct.onRestoreError((Throwable) value);
    }
}

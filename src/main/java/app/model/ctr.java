package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed billing bind changes nothing.
 */
public final class ctr implements Action1 {
    public static final ctr hEk = new ctr();

    @Override
    public final void call(Object value) {
        MainAct.onRestoreError((Throwable) value);
    }
}

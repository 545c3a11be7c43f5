package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed phone binding changes nothing.
 */
public final class cuI implements Action1 {
    public static final cuI hEE = new cuI();

    @Override
    public final void call(Object value) {
        MainAct.onBadgeError((Throwable) value);
    }
}

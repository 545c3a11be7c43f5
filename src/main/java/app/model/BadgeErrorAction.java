package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed VIP state read changes nothing.
 */
public final class BadgeErrorAction implements Action1 {
    public static final BadgeErrorAction hEh = new BadgeErrorAction();

    @Override
    public final void call(Object value) {
        MainAct.onBadgeError((Throwable) value);
    }
}

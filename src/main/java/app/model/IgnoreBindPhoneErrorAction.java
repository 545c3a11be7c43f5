package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed phone binding changes nothing.
 */
public final class IgnoreBindPhoneErrorAction implements Action1 {
    public static final IgnoreBindPhoneErrorAction hEE = new IgnoreBindPhoneErrorAction();

    @Override
    public final void call(Object value) {
        MainAct.onBadgeError((Throwable) value);
    }
}

package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed swipe changes nothing here.
 */
public final class IgnoreSwipeErrorAction implements Action1 {
    public static final IgnoreSwipeErrorAction hEs = new IgnoreSwipeErrorAction();

    @Override
    public final void call(Object value) {
        MainAct.onSvipError((Throwable) value);
    }
}

package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed swipe changes nothing here.
 */
public final class cuj implements Action1 {
    public static final cuj hEs = new cuj();

    @Override
    public final void call(Object value) {
        MainAct.onSvipError((Throwable) value);
    }
}

package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * A failed account switch changes nothing.
 */
public final class csO implements Action1 {
    public static final csO hDU = new csO();

    @Override
    public final void call(Object value) {
        MainAct.onSwitchAccountError((Throwable) value);
    }
}

package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Passes the VIP state on to the VIP switches.
 */
public final class ctg implements Action1 {
    public static final ctg hEg = new ctg();

    @Override
    public final void call(Object value) {
        MainAct.applyVipActive((Boolean) value);
    }
}

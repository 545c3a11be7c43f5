package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The restore result needs nothing done before it is shown.
 */
public final class cuE implements Action1 {
    public static final cuE hEx = new cuE();

    @Override
    public final void call(Object value) {
        MainAct.ignoreResult((Boolean) value);
    }
}

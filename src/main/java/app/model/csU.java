package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Lets through the profiles that have loaded.
 */
public final class csU implements Func1 {
    public static final csU hDX = new csU();

    @Override
    public final Object call(Object value) {
        return value != null;
    }
}

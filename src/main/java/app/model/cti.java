package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * The thumbnail of the user for the VIP page.
 */
public final class cti implements Func1 {
    public static final cti hEb = new cti();

    @Override
    public final Object call(Object value) {
        return MainAct.thumbnailOf((UserProfile7) value);
    }
}

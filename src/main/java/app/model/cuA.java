package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug: shows the gender picked.
 */
public final class cuA implements Action1 {
    public static final cuA hEt = new cuA();

    @Override
    public final void call(Object value) {
        MainAct.onGenderSelected((Gender) value);
    }
}

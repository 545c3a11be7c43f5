package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Debug: shows the gender picked.
 */
public final class GenderSelectedToastAction implements Action1 {
    public static final GenderSelectedToastAction hEt = new GenderSelectedToastAction();

    @Override
    public final void call(Object value) {
        MainAct.onGenderSelected((Gender) value);
    }
}

package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

/**
 * Reloads the user once the phone is bound.
 */
public final class PhoneBoundRefreshUserAction implements Action1 {
    public static final PhoneBoundRefreshUserAction hED = new PhoneBoundRefreshUserAction();

    @Override
    public final void call(Object value) {
        MainAct.refreshUserOnResult((Boolean) value);
    }
}

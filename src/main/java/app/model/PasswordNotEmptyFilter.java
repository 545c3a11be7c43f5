package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes non-empty text.
 */
public final class PasswordNotEmptyFilter implements Func1 {
    public static final PasswordNotEmptyFilter iCJ = new PasswordNotEmptyFilter();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.isNotEmpty((String) argument);
    }
}

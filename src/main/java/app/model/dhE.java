package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Passes the expiry flag through.
 */
public final class dhE implements Func1 {
    public static final dhE iCn = new dhE();

    @Override
    public final Object call(Object argument) {
        return SettingsFrag.passThrough((Boolean) argument);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Logs a failure to save the auto-gift setting.
 */
public final class dji implements Action1 {
    public static final dji iCS = new dji();

    @Override
    public final void call(Object argument) {
        SettingsFrag.logGiftError((Throwable) argument);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Logs a failure to save the auto-gift setting.
 */
public final class AutoGiftSaveErrorLogger implements Action1 {
    public static final AutoGiftSaveErrorLogger iCS = new AutoGiftSaveErrorLogger();

    @Override
    public final void call(Object argument) {
        SettingsFrag.logGiftError((Throwable) argument);
    }
}

package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Logs a failure to save the privacy settings.
 */
public final class PrivacySaveErrorLogger implements Action1 {
    public static final PrivacySaveErrorLogger iCD = new PrivacySaveErrorLogger();

    @Override
    public final void call(Object argument) {
        SettingsFrag.logPrivacyError((Throwable) argument);
    }
}

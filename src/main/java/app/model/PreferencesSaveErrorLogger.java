package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Logs a failure to save the search preferences.
 */
public final class PreferencesSaveErrorLogger implements Action1 {
    public static final PreferencesSaveErrorLogger iCE = new PreferencesSaveErrorLogger();

    @Override
    public final void call(Object argument) {
        SettingsFrag.logPreferencesError((Throwable) argument);
    }
}

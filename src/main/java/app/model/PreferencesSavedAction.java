package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Runs once the search preferences are saved.
 */
public final class PreferencesSavedAction implements Action1 {
    public static final PreferencesSavedAction iCB = new PreferencesSavedAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.onPreferencesSaved((Signal) argument);
    }
}

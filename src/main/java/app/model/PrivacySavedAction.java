package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Takes the result of saving the privacy settings.
 */
public final class PrivacySavedAction implements Action1 {
    public static final PrivacySavedAction iCA = new PrivacySavedAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreResult((Signal) argument);
    }
}

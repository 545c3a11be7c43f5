package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Drops errors of the settings badge stream.
 */
public final class SettingsBadgeErrorAction implements Action1 {
    public static final SettingsBadgeErrorAction iCm = new SettingsBadgeErrorAction();

    @Override
    public final void call(Object argument) {
        SettingsFrag.ignoreError((Throwable) argument);
    }
}

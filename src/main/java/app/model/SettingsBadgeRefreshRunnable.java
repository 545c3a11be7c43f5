package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Refreshes the badges after the preferences are saved.
 */
public final class SettingsBadgeRefreshRunnable implements Runnable {
    public static final SettingsBadgeRefreshRunnable iCH = new SettingsBadgeRefreshRunnable();

    @Override
    public final void run() {
        SettingsFrag.refreshBadges();
    }
}

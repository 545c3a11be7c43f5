package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Refreshes the badges after the preferences are saved.
 */
public final class diV implements Runnable {
    public static final diV iCH = new diV();

    @Override
    public final void run() {
        SettingsFrag.refreshBadges();
    }
}

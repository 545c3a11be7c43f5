/*
 * Runnable that calls SettingsFrag.refreshSettings with the fragment captured at construction each
 * time it runs.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsRefreshTask implements Runnable {
    private final SettingsFrag fragment;

    public SettingsRefreshTask(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void run() {
        SettingsFrag.refreshSettings(fragment);
    }
}

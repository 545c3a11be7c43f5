/*
 * No-argument callback that calls SettingsFrag.onVoid with the fragment captured at construction
 * each time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsVoidCallback implements VoidCallback2 {
    private final SettingsFrag fragment;

    public SettingsVoidCallback(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void call() {
        SettingsFrag.onVoid(fragment);
    }
}

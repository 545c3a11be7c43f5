/*
 * A VoidCallback2 whose no-argument call runs SettingsFrag.refreshSettings on the fragment
 * captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsRefreshRunnable2 implements VoidCallback2
{
    private final SettingsFrag frag;
    
    public SettingsRefreshRunnable2(final SettingsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call() {
        SettingsFrag.refreshSettings(this.frag);
    }
}

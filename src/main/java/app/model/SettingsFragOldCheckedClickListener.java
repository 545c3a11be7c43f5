/*
 * Click listener bound to one SettingsFragOld and a checked flag fixed at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class SettingsFragOldCheckedClickListener implements View.OnClickListener {

    private final SettingsFragOld settingsFragOld;
    private final boolean checked;


    public SettingsFragOldCheckedClickListener(SettingsFragOld settingsFragOld, boolean checked)
    {
        this.settingsFragOld = settingsFragOld;
        this.checked = checked;
    }


    @Override
    public final void onClick(View view)
    {
        // Every click passes the same flag, so reporting a different value needs a new listener.
        SettingsFragOld.onSwitchAccountClick(settingsFragOld, checked, view);
    }
}

/*
 * Click listener bound to one SettingsFragOld; each click passes the fragment and the clicked view
 * to SettingsFragOld.showSignoutDialog, whichever view it is registered on.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFragOld;

public final class SettingsFragOldClickListener implements View.OnClickListener {

    private final SettingsFragOld settingsFragOld;


    public SettingsFragOldClickListener(SettingsFragOld settingsFragOld)
    {
        this.settingsFragOld = settingsFragOld;
    }


    @Override
    public final void onClick(View view)
    {
        SettingsFragOld.showSignoutDialog(settingsFragOld, view);
    }
}

/*
 * Click listener bound to one SettingsFrag; every click passes that fragment and the clicked view
 * to SettingsFrag.onItemClick, whichever view it is registered on.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsFragClickListener implements View.OnClickListener {

    private final SettingsFrag settingsFrag;


    public SettingsFragClickListener(SettingsFrag settingsFrag)
    {
        this.settingsFrag = settingsFrag;
    }


    @Override
    public final void onClick(View view)
    {
        SettingsFrag.onItemClick(settingsFrag, view);
    }
}

/*
 * A click listener bound to one SettingsFrag; each click goes to SettingsFrag.onSwitchClicked with
 * that fragment and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsSwitchClickListener implements View.OnClickListener
{
    private final SettingsFrag frag;
    
    public SettingsSwitchClickListener(final SettingsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void onClick(final View view) {
        SettingsFrag.onSwitchClicked(this.frag, view);
    }
}

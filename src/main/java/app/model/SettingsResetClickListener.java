/*
 * A click listener bound to one SettingsFrag; each click goes to SettingsFrag.onResetClicked with
 * that fragment and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsResetClickListener implements View.OnClickListener
{
    private final SettingsFrag frag;
    
    public SettingsResetClickListener(final SettingsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void onClick(final View view) {
        SettingsFrag.onResetClicked(this.frag, view);
    }
}

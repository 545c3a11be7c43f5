/*
 * A click listener bound to one SettingsFrag; each click goes to SettingsFrag.onRowClicked with
 * that fragment and the clicked view.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsRowClickListener implements View.OnClickListener
{
    private final SettingsFrag frag;
    
    public SettingsRowClickListener(final SettingsFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void onClick(final View view) {
        SettingsFrag.onRowClicked(this.frag, view);
    }
}

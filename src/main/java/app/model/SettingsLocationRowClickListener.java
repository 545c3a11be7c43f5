package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the location row.
 */
public final class SettingsLocationRowClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public SettingsLocationRowClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onVipLocationHistoryClick(frag, v);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the privacy hide-location switch.
 */
public final class HideLocationSwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public HideLocationSwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onHideLocationClick(frag, v);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the privacy hide-active-time switch.
 */
public final class HideActiveTimeSwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public HideActiveTimeSwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onHideActiveTimeClick(frag, v);
    }
}

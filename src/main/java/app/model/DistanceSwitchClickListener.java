package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the distance switch.
 */
public final class DistanceSwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public DistanceSwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onDistanceSwitchClick(frag, v);
    }
}

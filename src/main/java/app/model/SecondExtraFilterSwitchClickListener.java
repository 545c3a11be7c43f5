package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the second extra filter switch.
 */
public final class SecondExtraFilterSwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public SecondExtraFilterSwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onSecondExtraFilterSwitchClick(frag, v);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the extra filter switch.
 */
public final class ExtraFilterSwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public ExtraFilterSwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onExtraFilterSwitchClick(frag, v);
    }
}

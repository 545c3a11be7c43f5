package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the VIP-only filter switch.
 */
public final class dhK implements View.OnClickListener {
    private final SettingsFrag frag;

    public dhK(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onVipOnlySwitchClick(frag, v);
    }
}

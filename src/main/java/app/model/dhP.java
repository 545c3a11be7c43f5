package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the VIP-only tip button.
 */
public final class dhP implements View.OnClickListener {
    private final SettingsFrag frag;

    public dhP(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onVipOnlyTipClick(frag, v);
    }
}

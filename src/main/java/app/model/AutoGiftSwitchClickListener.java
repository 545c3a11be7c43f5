package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the auto-gift (dating) switch.
 */
public final class AutoGiftSwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public AutoGiftSwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onAutoGiftClick(frag, v);
    }
}

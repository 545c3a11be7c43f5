package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the real-auth filter switch.
 */
public final class RealAuthSwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public RealAuthSwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onRealAuthSwitchClick(frag, v);
    }
}

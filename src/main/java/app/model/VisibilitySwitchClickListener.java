package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the visibility switch.
 */
public final class VisibilitySwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public VisibilitySwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onVisibilitySwitchClick(frag, v);
    }
}

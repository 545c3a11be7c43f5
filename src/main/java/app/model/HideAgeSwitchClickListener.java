package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the privacy hide-age switch.
 */
public final class HideAgeSwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public HideAgeSwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onHideAgeClick(frag, v);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the visibility switch.
 */
public final class dje implements View.OnClickListener {
    private final SettingsFrag frag;

    public dje(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onVisibilitySwitchClick(frag, v);
    }
}

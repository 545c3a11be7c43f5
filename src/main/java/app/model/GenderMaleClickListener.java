package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the male gender button.
 */
public final class GenderMaleClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public GenderMaleClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onMaleClick(frag, v);
    }
}

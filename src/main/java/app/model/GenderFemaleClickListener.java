package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the female gender button.
 */
public final class GenderFemaleClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public GenderFemaleClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onFemaleClick(frag, v);
    }
}

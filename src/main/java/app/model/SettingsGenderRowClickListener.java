package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the gender row; opens the gender dialog.
 */
public final class SettingsGenderRowClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public SettingsGenderRowClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onGenderRowClick(frag, v);
    }
}

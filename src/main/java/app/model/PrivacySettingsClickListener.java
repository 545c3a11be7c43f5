package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the email row.
 */
public final class PrivacySettingsClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public PrivacySettingsClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onPrivacyClick(frag, v);
    }
}

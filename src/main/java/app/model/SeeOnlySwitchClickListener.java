package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the privacy "see only" switch.
 */
public final class SeeOnlySwitchClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public SeeOnlySwitchClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onSeeOnlyClick(frag, v);
    }
}

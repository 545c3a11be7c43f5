package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the advanced settings panel.
 */
public final class AdvancedPanelClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public AdvancedPanelClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onPanelClick(frag, v);
    }
}

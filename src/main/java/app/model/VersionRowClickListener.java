package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the version row; opens the version history.
 */
public final class VersionRowClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public VersionRowClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onVersionClick(frag, v);
    }
}

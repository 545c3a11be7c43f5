package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the debug-only logout row.
 */
public final class DataRequestClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public DataRequestClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onDataRequestClick(frag, v);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the WeChat row.
 */
public final class DataStorageClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public DataStorageClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onDataStorageClick(frag, v);
    }
}

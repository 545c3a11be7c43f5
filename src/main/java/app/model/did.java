package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the phone row.
 */
public final class did implements View.OnClickListener {
    private final SettingsFrag frag;

    public did(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onPersonalDetailsClick(frag, v);
    }
}

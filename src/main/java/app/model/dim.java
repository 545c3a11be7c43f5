package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the special attention row.
 */
public final class dim implements View.OnClickListener {
    private final SettingsFrag frag;

    public dim(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onSpecialAttentionClick(frag, v);
    }
}

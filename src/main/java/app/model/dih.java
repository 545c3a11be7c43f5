package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the about row.
 */
public final class dih implements View.OnClickListener {
    private final SettingsFrag frag;

    public dih(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onAboutClick(frag, v);
    }
}

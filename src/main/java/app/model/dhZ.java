package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the account row.
 */
public final class dhZ implements View.OnClickListener {
    private final SettingsFrag frag;

    public dhZ(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onAccountSecurityClick(frag, v);
    }
}

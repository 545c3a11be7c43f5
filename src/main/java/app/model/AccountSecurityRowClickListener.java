package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the account row.
 */
public final class AccountSecurityRowClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public AccountSecurityRowClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onAccountSecurityClick(frag, v);
    }
}

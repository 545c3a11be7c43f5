package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the block row.
 */
public final class dia implements View.OnClickListener {
    private final SettingsFrag frag;

    public dia(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onWithdrawClick(frag, v);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the both-genders button.
 */
public final class GenderBothClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public GenderBothClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onBothClick(frag, v);
    }
}

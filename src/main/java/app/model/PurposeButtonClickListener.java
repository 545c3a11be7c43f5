package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the purpose button; opens the purpose dialog.
 */
public final class PurposeButtonClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public PurposeButtonClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onPurposeClick(frag, v);
    }
}

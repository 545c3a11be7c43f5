package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the real-auth info button.
 */
public final class RealAuthInfoClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public RealAuthInfoClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onRealAuthInfoClick(frag, v);
    }
}

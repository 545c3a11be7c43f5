package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Click listener of the about row.
 */
public final class AboutRowClickListener implements View.OnClickListener {
    private final SettingsFrag frag;

    public AboutRowClickListener(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onAboutClick(frag, v);
    }
}

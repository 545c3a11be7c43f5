/*
 * Click listener that passes the clicked view, with the fragment captured at construction, to the
 * static SettingsFrag.onCardClicked.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

public final class SettingsCardClickListener implements View.OnClickListener {
    private final SettingsFrag fragment;

    public SettingsCardClickListener(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View v) {
        SettingsFrag.onCardClicked(fragment, v);
    }
}

package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Forwards each item selection from a Dialog2 to SettingsFrag, together with the fragment
 * given at construction.
 */
public final class SettingsSelectionListener implements Dialog2.ListItemCallback {
    private final SettingsFrag fragment;

    public SettingsSelectionListener(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        SettingsFrag.handleItemSelected(fragment, dialog, view, position, text);
    }
}

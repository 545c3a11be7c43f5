package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Forwards each item selection from an ActionDialog to SettingsFrag, together with the fragment
 * given at construction.
 */
public final class SettingsSelectionListener implements ActionDialog.ItemSelectListener {
    private final SettingsFrag fragment;

    public SettingsSelectionListener(SettingsFrag frag) {
        this.fragment = frag;
    }

    @Override
    public final void onItemSelected(ActionDialog dialog, View view, int position, CharSequence text) {
        SettingsFrag.handleItemSelected(fragment, dialog, view, position, text);
    }
}

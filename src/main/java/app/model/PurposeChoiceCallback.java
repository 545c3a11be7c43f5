package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Single-choice callback of the purpose dialog.
 */
public final class PurposeChoiceCallback implements Dialog2.ListItemCallback {
    private final SettingsFrag frag;

    public PurposeChoiceCallback(SettingsFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        SettingsFrag.onPurposeSelected(frag, dialog, view, which, text);
    }
}

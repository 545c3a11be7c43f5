package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.SettingsFrag;

/**
 * Single-choice callback of the gender dialog; selected is the position shown as chosen.
 */
public final class GenderChoiceCallback implements Dialog2.ListItemCallback {
    private final SettingsFrag frag;
    private final int selected;

    public GenderChoiceCallback(SettingsFrag frag, int selected) {
        this.frag = frag;
        this.selected = selected;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        SettingsFrag.onGenderSelected(frag, selected, dialog, view, which, text);
    }
}

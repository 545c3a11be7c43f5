/*
 * Adapts a Dialog2 list-item selection into a call to ProfileFrag.onOptionSelected. It passes the
 * fragment captured at construction, followed by the dialog, view, position and text unchanged.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileActionSelectListener implements Dialog2.ListItemCallback {
    private final ProfileFrag fragment;

    public ProfileActionSelectListener(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        ProfileFrag.onOptionSelected(fragment, dialog, view, position, text);
    }
}

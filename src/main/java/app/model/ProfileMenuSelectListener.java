/*
 * Dialog2 list-item callback that forwards the selection's dialog, view, position and text, after
 * the captured fragment, to ProfileFrag.setEditedDescription.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileMenuSelectListener implements Dialog2.ListItemCallback {
    private final ProfileFrag fragment;

    public ProfileMenuSelectListener(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        ProfileFrag.setEditedDescription(fragment, dialog, view, position, text);
    }
}

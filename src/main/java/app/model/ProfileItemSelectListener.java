/*
 * Dialog2 list-item callback that captures a fragment and a DialogKeyController. On selection it
 * forwards both, followed by the dialog, view, position and text, to
 * ProfileFrag.onProfileItemSelected without inspecting any argument itself.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileItemSelectListener implements Dialog2.ListItemCallback {
    private final ProfileFrag fragment;
    private final DialogKeyController profileData;

    public ProfileItemSelectListener(ProfileFrag fragment, DialogKeyController profileData) {
        this.fragment = fragment;
        this.profileData = profileData;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int position, CharSequence text) {
        ProfileFrag.onProfileItemSelected(fragment, profileData, dialog, view, position, text);
    }
}

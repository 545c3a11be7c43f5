/*
 * Click listener that hands the clicked view and its captured fragment to the static
 * ProfileFollowUI10Frag.openPhotoAlbum.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowUI10Frag;

public final class ProfileFollowUI10ClickListener implements android.view.View.OnClickListener {
    /**
     * Stays reachable for as long as this listener is.
     */
    private final ProfileFollowUI10Frag fragment;

    public ProfileFollowUI10ClickListener(ProfileFollowUI10Frag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        ProfileFollowUI10Frag.openPhotoAlbum(fragment, view);
    }
}

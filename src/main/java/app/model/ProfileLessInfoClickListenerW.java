/*
 * Forwards each click and its view to the static ProfileLessInfoFrag.onClickW, along with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoClickListenerW implements android.view.View.OnClickListener {
    /**
     * Stays reachable for as long as this listener is.
     */
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoClickListenerW(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        ProfileLessInfoFrag.onClickW(fragment, view);
    }
}

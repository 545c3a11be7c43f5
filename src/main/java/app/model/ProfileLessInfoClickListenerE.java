/*
 * Forwards each click and its view to the static ProfileLessInfoFrag.onClickE, along with the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoClickListenerE implements android.view.View.OnClickListener {
    /**
     * Stays reachable for as long as this listener is.
     */
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoClickListenerE(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        ProfileLessInfoFrag.onClickE(fragment, view);
    }
}

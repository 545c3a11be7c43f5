package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

/**
 * Forwards each click, with its view, to onProfileViewClicked for the held fragment.
 */
public final class ProfileFragViewClickListener implements android.view.View.OnClickListener {
    private final ProfileFrag fragment;

    public ProfileFragViewClickListener(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        ProfileFrag.onProfileViewClicked(fragment, view);
    }
}

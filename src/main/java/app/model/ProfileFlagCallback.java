/*
 * Action1 that casts each value to Boolean and passes it, with the captured fragment, to
 * ProfileFrag.updateLikeIcon.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFlagCallback implements Action1 {
    private final ProfileFrag fragment;

    public ProfileFlagCallback(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.updateLikeIcon(fragment, (Boolean) value);
    }
}

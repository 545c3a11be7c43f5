/*
 * Action1 that casts each value to UserInfo4 and forwards it, with the captured fragment, to
 * ProfileFrag.onUserInfoUpdated.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileEventCallback implements Action1 {
    private final ProfileFrag fragment;

    public ProfileEventCallback(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.onUserInfoUpdated(fragment, (UserInfo4) value);
    }
}

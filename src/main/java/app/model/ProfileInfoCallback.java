/*
 * Action1 that casts each value to Triple and forwards it, with the captured fragment, to
 * ProfileFrag.updateVipState.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileInfoCallback implements Action1 {
    private final ProfileFrag fragment;

    public ProfileInfoCallback(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object value) {
        ProfileFrag.updateVipState(fragment, (Triple) value);
    }
}

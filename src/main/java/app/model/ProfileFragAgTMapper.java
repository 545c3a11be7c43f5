/*
 * Stateless dWL adapter, shared through one static instance, that casts its argument to UserLimits
 * and returns the result of ProfileFrag.getUnreadCount.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import app.model.dWL;

public final class ProfileFragAgTMapper implements dWL {
    public static final ProfileFragAgTMapper instance;

    static {
        instance = new ProfileFragAgTMapper();
    }

    public ProfileFragAgTMapper() {
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileFrag.getUnreadCount((UserLimits) arg);
    }
}

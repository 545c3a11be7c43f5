/*
 * Stateless Func1 shared through INSTANCE. It casts its input to PrivilegeManager.PrivilegeEvent
 * and returns ProfileFrag.isPrivilegeValid for it.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBadgeTransform implements Func1 {
    public static final ProfileBadgeTransform INSTANCE = new ProfileBadgeTransform();

    @Override
    public final Object call(Object value) {
        return ProfileFrag.isPrivilegeValid((PrivilegeManager.PrivilegeEvent) value);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowUI10Frag;

/**
 * Stateless; input must be a UserLimits, mapped through getFollowerCount, else ClassCastException.
 */
public final class ProfileFollowUI10ResultMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileFollowUI10Frag.getFollowerCount((UserLimits) obj);
    }

    public static final ProfileFollowUI10ResultMapper INSTANCE = new ProfileFollowUI10ResultMapper();
}

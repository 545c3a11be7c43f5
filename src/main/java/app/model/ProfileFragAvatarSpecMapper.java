package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

/**
 * Stateless; input must be a UserProfile7, which is passed to buildAvatarSpec.
 */
public final class ProfileFragAvatarSpecMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileFrag.buildAvatarSpec((UserProfile7) obj);
    }

    public static final ProfileFragAvatarSpecMapper INSTANCE = new ProfileFragAvatarSpecMapper();
}

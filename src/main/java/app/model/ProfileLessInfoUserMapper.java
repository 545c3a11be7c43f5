package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

/**
 * Stateless; input must be a UserProfile7, which is passed to mapUser.
 */
public final class ProfileLessInfoUserMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileLessInfoFrag.mapUser((UserProfile7) obj);
    }

    public static final ProfileLessInfoUserMapper INSTANCE = new ProfileLessInfoUserMapper();
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

/**
 * Stateless; input must be a UserLimits, else a ClassCastException is thrown.
 */
public final class ProfileLessInfoInfoMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileLessInfoFrag.mapInfo((UserLimits) obj);
    }

    public static final ProfileLessInfoInfoMapper INSTANCE = new ProfileLessInfoInfoMapper();
}

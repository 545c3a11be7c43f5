package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

/**
 * Stateless; input must be a String, which is passed to mapTitle.
 */
public final class ProfileLessInfoTitleMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileLessInfoFrag.mapTitle((String) obj);
    }

    public static final ProfileLessInfoTitleMapper INSTANCE = new ProfileLessInfoTitleMapper();
}

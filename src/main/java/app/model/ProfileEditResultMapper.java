package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Stateless; input must be a Media, else a ClassCastException is thrown.
 */
public final class ProfileEditResultMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileEditFrag.isNormalPhoto((Media) obj);
    }

    public static final ProfileEditResultMapper INSTANCE = new ProfileEditResultMapper();
}

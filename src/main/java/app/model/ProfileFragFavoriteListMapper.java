package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

public final class ProfileFragFavoriteListMapper implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileFrag.getFavoriteList((UserProfile7) obj);
    }

    public static final ProfileFragFavoriteListMapper INSTANCE = new ProfileFragFavoriteListMapper();
}

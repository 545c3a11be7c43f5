package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

import java.util.List;

/**
 * Stateless; input must be a List, which is passed to mapList.
 */
public final class ProfileLessInfoMapList implements ValueMapper {
    @Override
    public final Object map(Object obj) {
        return ProfileLessInfoFrag.mapList((List) obj);
    }

    public static final ProfileLessInfoMapList INSTANCE = new ProfileLessInfoMapList();
}

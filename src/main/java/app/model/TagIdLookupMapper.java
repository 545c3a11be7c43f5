package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Looks each tag id up.
 */
public final class TagIdLookupMapper implements Func1<String, UserTag> {

    public static final TagIdLookupMapper ˋ = new TagIdLookupMapper();

    private TagIdLookupMapper() {
    }

    @Override
    public final UserTag call(String tagId) {
        return ProfileFrag.lookupTag(tagId);
    }
}

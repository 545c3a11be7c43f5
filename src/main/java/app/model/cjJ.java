package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Looks each tag id up.
 */
public final class cjJ implements Func1<String, UserTag> {

    public static final cjJ ˋ = new cjJ();

    private cjJ() {
    }

    @Override
    public final UserTag call(String tagId) {
        return ProfileFrag.lookupTag(tagId);
    }
}

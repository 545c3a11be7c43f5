package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import java.util.List;
import rx.functions.Func1;

/**
 * Keeps the tags that one's own profile lacks.
 */
public final class OtherTagFilter implements Func1<Label, Boolean> {

    private final List selfTags;

    public OtherTagFilter(List selfTags) {
        this.selfTags = selfTags;
    }

    @Override
    public final Boolean call(Label tag) {
        return ProfileFrag.notContainsUser(selfTags, tag);
    }
}

package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import java.util.List;
import rx.functions.Func1;

/**
 * Keeps the tags that one's own profile has too.
 */
public final class CommonTagFilter implements Func1<Label, Boolean> {

    private final List selfTags;

    public CommonTagFilter(List selfTags) {
        this.selfTags = selfTags;
    }

    @Override
    public final Boolean call(Label tag) {
        return ProfileFrag.containsUser(selfTags, tag);
    }
}

package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Drops ids that name no tag.
 */
public final class NonNullTagFilter implements Func1<UserTag, Boolean> {

    public static final NonNullTagFilter ॱ = new NonNullTagFilter();

    private NonNullTagFilter() {
    }

    @Override
    public final Boolean call(UserTag tag) {
        return ProfileFrag.isNotNullTag(tag);
    }
}

package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Drops ids that name no tag.
 */
public final class cjI implements Func1<UserTag, Boolean> {

    public static final cjI ॱ = new cjI();

    private cjI() {
    }

    @Override
    public final Boolean call(UserTag tag) {
        return ProfileFrag.isNotNullTag(tag);
    }
}

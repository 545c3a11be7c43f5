package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Drops ids that name no tag.
 */
public final class cjI implements Func1<Tag, Boolean> {

    public static final cjI ॱ = new cjI();

    private cjI() {
    }

    @Override
    public final Boolean call(Tag tag) {
        return ProfileFrag.isNotNullTag(tag);
    }
}

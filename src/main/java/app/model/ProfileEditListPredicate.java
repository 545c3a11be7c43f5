package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import java.util.List;

/**
 * BiMapper that casts its two inputs to Integer and Boolean and returns
 * ProfileEditFrag.matchesPosition for them against the captured list.
 */
public final class ProfileEditListPredicate implements BiMapper {
    private final List items;

    public ProfileEditListPredicate(final List list0) {
        super();
        // The list is stored by reference, so later changes made by its owner show up on every
        // call.
        this.items = list0;
    }

    @Override
    public final Object call(final Object object0, final Object object1) {
        return ProfileEditFrag.matchesPosition(this.items, ((Integer)object0), ((Boolean)object1));
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Keeps the tags outside the category being replaced.
 */
public final class RemainingCategoryFilter implements Func1<Object, Boolean> {
    private final String category;

    public RemainingCategoryFilter(String category) {
        this.category = category;
    }

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.isNotCategory(category, (Label) value);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Keeps the tags of every other category.
 */
public final class OtherCategoryFilter implements Func1<Object, Boolean> {
    private final String category;

    public OtherCategoryFilter(String category) {
        this.category = category;
    }

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.isOtherCategory(category, (Label) value);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Keeps the tags of the category.
 */
public final class TagCategoryFilter implements Func1<Object, Boolean> {
    private final String category;

    public TagCategoryFilter(String category) {
        this.category = category;
    }

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.isInCategory(category, (Label) value);
    }
}

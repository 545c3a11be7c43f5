package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Makes a tag of the category from each picked value (new tag UI).
 */
public final class NewTagMapper implements Func1<Object, Label> {
    private final String category;

    public NewTagMapper(String category) {
        this.category = category;
    }

    @Override
    public final Label call(Object value) {
        return ProfileEditFrag.newTag(category, (String) value);
    }
}

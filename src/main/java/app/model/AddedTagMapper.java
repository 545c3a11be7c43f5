package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Makes a tag of the category from each picked value.
 */
public final class AddedTagMapper implements Func1<Object, Label> {
    private final String category;

    public AddedTagMapper(String category) {
        this.category = category;
    }

    @Override
    public final Label call(Object value) {
        return ProfileEditFrag.createTag(category, (String) value);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Keeps the personality tags.
 */
public final class PersonalityTagFilter implements Func1<Object, Boolean> {

    public static final PersonalityTagFilter instance = new PersonalityTagFilter();

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.isPersonalityTag((Label) value);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * The personality tags offered by the interest options.
 */
public final class PersonalityOptions implements Func1<Object, java.util.List> {

    public static final PersonalityOptions instance = new PersonalityOptions();

    @Override
    public final java.util.List call(Object value) {
        return ProfileEditFrag.personalityOptions((InterestProfile) value);
    }
}

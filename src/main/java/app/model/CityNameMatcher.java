package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Matches the city whose lowercased name is the given one.
 */
public final class CityNameMatcher implements Func1<Object, Boolean> {
    private final String expected;

    public CityNameMatcher(String expected) {
        this.expected = expected;
    }

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.matchesLowerCase(expected, (String) value);
    }
}

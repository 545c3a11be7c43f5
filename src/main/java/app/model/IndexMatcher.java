package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Matches the entry whose lowercased text is the given one.
 */
public final class IndexMatcher implements Func1<Object, Boolean> {
    private final String expected;

    public IndexMatcher(String expected) {
        this.expected = expected;
    }

    @Override
    public final Boolean call(Object value) {
        return ProfileBasicInfoAct.equalsIgnoreCase(expected, (String) value);
    }
}

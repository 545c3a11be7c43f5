package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Drops the ids with no known question.
 */
public final class NonNullQuestionFilter implements Func1<Object, Boolean> {

    public static final NonNullQuestionFilter instance = new NonNullQuestionFilter();

    @Override
    public final Boolean call(Object value) {
        return ProfileEditFrag.isPresent((Question2) value);
    }
}

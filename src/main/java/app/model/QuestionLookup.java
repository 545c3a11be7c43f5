package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Finds the question of each id.
 */
public final class QuestionLookup implements Func1<Object, Question2> {

    public static final QuestionLookup instance = new QuestionLookup();

    @Override
    public final Question2 call(Object value) {
        return ProfileEditFrag.findQuestion((String) value);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * The text of each question.
 */
public final class QuestionTextMapper implements Func1<Object, String> {

    public static final QuestionTextMapper instance = new QuestionTextMapper();

    @Override
    public final String call(Object value) {
        return ProfileEditFrag.questionText((Question2) value);
    }
}

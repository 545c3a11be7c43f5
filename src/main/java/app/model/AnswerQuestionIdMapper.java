package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * The question id of each answer.
 */
public final class AnswerQuestionIdMapper implements Func1<Object, String> {

    public static final AnswerQuestionIdMapper instance = new AnswerQuestionIdMapper();

    @Override
    public final String call(Object value) {
        return ProfileEditFrag.answerQuestionId((SurveyAnswer) value);
    }
}

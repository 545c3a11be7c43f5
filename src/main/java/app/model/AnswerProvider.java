package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * The answer shown in the editor.
 */
public final class AnswerProvider implements ValueProvider<String> {
    private final SurveyAnswer answer;

    public AnswerProvider(SurveyAnswer answer) {
        this.answer = answer;
    }

    @Override
    public final String call() {
        return ProfileEditFrag.answerValue(answer);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Stores the edited answer.
 */
public final class AnswerSaver implements ValueCallback<String> {
    private final ProfileEditFrag frag;
    private final SurveyAnswer answer;

    public AnswerSaver(ProfileEditFrag frag, SurveyAnswer answer) {
        this.frag = frag;
        this.answer = answer;
    }

    @Override
    public final void call(String text) {
        ProfileEditFrag.saveAnswer(frag, answer, text);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Saves the typed answer to the picked question.
 */
public final class NewAnswerSaver implements Action1 {
    private final ProfileEditFrag frag;
    private final Question2 question;

    public NewAnswerSaver(ProfileEditFrag frag, Question2 question) {
        this.frag = frag;
        this.question = question;
    }

    @Override
    public final void call(Object value) {
        String text = (String) value;
        ProfileEditFrag.saveNewAnswer(frag, question, text);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import java.util.ArrayList;

/**
 * Second step of the add-answer chain: the answer to the picked question.
 */
public final class AnswerInputStep implements Func1<DialogKeyController, Dialog2> {
    private final ProfileEditFrag frag;
    private final ArrayList questions;

    public AnswerInputStep(ProfileEditFrag frag, ArrayList questions) {
        this.frag = frag;
        this.questions = questions;
    }

    @Override
    public final Dialog2 call(DialogKeyController chain) {
        return ProfileEditFrag.createAnswerDialog(frag, questions, chain);
    }
}

package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import java.util.ArrayList;

/**
 * First step of the add-answer chain: the list of questions still unanswered.
 */
public final class QuestionListStep implements Func1<DialogKeyController, Dialog2> {
    private final ProfileEditFrag frag;
    private final ArrayList texts;

    public QuestionListStep(ProfileEditFrag frag, ArrayList texts) {
        this.frag = frag;
        this.texts = texts;
    }

    @Override
    public final Dialog2 call(DialogKeyController chain) {
        return ProfileEditFrag.createQuestionDialog(frag, texts, chain);
    }
}

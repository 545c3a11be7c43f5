package app.model;

import android.view.View;
import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * A question picked in the add-answer chain moves it on to the answer.
 */
public final class QuestionPickedCallback implements Dialog2.ListItemCallback {
    private final DialogKeyController chain;

    public QuestionPickedCallback(DialogKeyController chain) {
        this.chain = chain;
    }

    @Override
    public final void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
        ProfileEditFrag.onQuestionPicked(chain, dialog, view, which, text);
    }
}

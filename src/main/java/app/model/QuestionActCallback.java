/*
 * Listener adapter that forwards each selected id to PrivateQuestionAct.onQuestionClick, with the
 * stored activity as the first argument.
 */
package app.model;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;

public final class QuestionActCallback implements PrivateQuestionAct.OnQuestionClickListener
{
    private final PrivateQuestionAct activity;

    public QuestionActCallback(final PrivateQuestionAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onOptionSelected(final String s) {
        PrivateQuestionAct.onQuestionClick(this.activity, s);
    }
}

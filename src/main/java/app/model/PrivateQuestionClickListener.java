/*
 * Click listener for one question entry: passes the stored OnQuestionClickListener, the Pair3 item
 * it was built with and the clicked view to QuestionCardView.handleClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.privatequestion.PrivateQuestionAct;

public final class PrivateQuestionClickListener implements View.OnClickListener {
    private final PrivateQuestionAct.OnQuestionClickListener listener;
    private final Pair3 item;

    public PrivateQuestionClickListener(PrivateQuestionAct.OnQuestionClickListener listener, Pair3 item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        QuestionCardView.handleClick(this.listener, this.item, view);
    }
}

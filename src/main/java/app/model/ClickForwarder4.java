/*
 * Click listener that hands each click, together with the stored PrivateQuestionView, to that
 * class's static handleClick method.
 */
package app.model;

import android.view.View;

final class ClickForwarder4 implements View.OnClickListener {

    private final PrivateQuestionView owner;

    public ClickForwarder4(PrivateQuestionView pvtQuestionView) {
        owner = pvtQuestionView;
    }

    @Override
    public final void onClick(View view) {
        PrivateQuestionView.handleClick(owner, view);
    }
}

/*
 * Click listener for one item position: a click passes the stored PrivateQuestionScoreFrag, its
 * fixed index and the clicked view to PrivateQuestionScoreFrag.onItemClick.
 */
package app.model;

import android.view.View;

public final class ItemClickListener10 implements View.OnClickListener {
    private final PrivateQuestionScoreFrag frag;
    private final int index;

    public ItemClickListener10(PrivateQuestionScoreFrag frag, int index) {
        this.frag = frag;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        PrivateQuestionScoreFrag.onItemClick(this.frag, this.index, view);
    }
}

/*
 * Click listener that passes each click, together with the clicked view and the card captured at
 * construction, to the static VoteCardView.presenter.
 */
package app.model;

import android.view.View;

final class PresenterClickListener implements View.OnClickListener {

    private final VoteCardView voteCardView;


    public PresenterClickListener(final VoteCardView voteCardView) {
        this.voteCardView = voteCardView;
    }


    @Override
    public final void onClick(final View view) {
        VoteCardView.presenter(this.voteCardView, view);
    }
}

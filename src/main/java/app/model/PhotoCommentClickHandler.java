/*
 * Click listener holding a MatchCardView and a Moment. Each click passes both, plus the clicked
 * View, to MatchCardView.access$14200.
 */
package app.model;

import android.view.View;

final class PhotoCommentClickHandler implements View.OnClickListener {
    private final MatchCardView owner;
    private final Moment photo;

    public PhotoCommentClickHandler(MatchCardView owner, Moment photo) {
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public final void onClick(View view) {
        MatchCardView.access$14200(owner, photo, view);
    }
}

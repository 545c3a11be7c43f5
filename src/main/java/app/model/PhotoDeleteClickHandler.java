/*
 * Click listener for one MatchCardView and one UserProfile7. On every click it forwards them, with
 * the clicked View, to MatchCardView.access$9000.
 */
package app.model;

import android.view.View;

public final class PhotoDeleteClickHandler implements View.OnClickListener {
    private final MatchCardView owner;
    private final UserProfile7 user;

    public PhotoDeleteClickHandler(MatchCardView owner, UserProfile7 user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        MatchCardView.access$9000(owner, user, view);
    }
}

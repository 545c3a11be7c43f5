/*
 * Implements the plain View.OnClickListener. Each click passes its MatchCardView, its UserProfile7
 * and the clicked View to MatchCardView.access$11500.
 */
package app.model;

import android.view.View;

public final class PhotoLongClickHandler implements View.OnClickListener {
    private final MatchCardView owner;
    private final UserProfile7 user;

    public PhotoLongClickHandler(MatchCardView owner, UserProfile7 user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        MatchCardView.access$11500(owner, user, view);
    }
}

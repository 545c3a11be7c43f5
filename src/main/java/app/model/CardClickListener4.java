/*
 * Click listener that forwards each click and its view to MomentsBanner2.handleClick for the card
 * given at construction.
 */
package app.model;

import android.view.View;

public final class CardClickListener4
        implements android.view.View.OnClickListener {
    private final MomentsBanner2 cardView;

    public CardClickListener4(MomentsBanner2 card) {
        cardView = card;
    }

    @Override
    public final void onClick(View view) {
        MomentsBanner2.handleClick(cardView, view);
    }
}

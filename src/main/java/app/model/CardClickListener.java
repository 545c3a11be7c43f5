/*
 * Forwards a tap on the card's avatar to the card's action listener, and does nothing while that
 * listener is null.
 */
package app.model;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    private final ProfileCardView3 card;

    @Override
    public final void onClick(View view) {
        if (this.card.profileCardListener != null) {
            this.card.profileCardListener.onCardTapped();
        }
    }

    public CardClickListener(ProfileCardView3 card) {
        this.card = card;
    }
}

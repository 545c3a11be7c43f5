/*
 * Forwards a long press to the card's onCardLongPress and returns its result, which decides
 * whether the press is consumed.
 */
package app.model;

import android.view.View;

final class CardLongClickListener2 implements View.OnLongClickListener {
    private final ProfileCardView3 card;

    @Override
    public final boolean onLongClick(View view) {
        return card.onCardLongPress(view);
    }

    public CardLongClickListener2(ProfileCardView3 card) {
        this.card = card;
    }
}

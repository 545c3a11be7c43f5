/*
 * On click, hides the card's close button through ViewUtils.setVisible, using the card's public
 * closeButton field.
 */
package app.model;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    private final ProfileCardView3 card;

    @Override
    public final void onClick(View view) {
        ViewUtils.setVisible(card.closeButton, false);
    }

    public CloseClickListener(ProfileCardView3 card) {
        this.card = card;
    }
}

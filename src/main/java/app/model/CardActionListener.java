/*
 * Click listener that passes every click, with the clicked view, to MomentsBanner2.handleAction
 * for the card it was built with.
 */
package app.model;

import android.view.View;

final class CardActionListener
        implements android.view.View.OnClickListener {
    private final MomentsBanner2 cardView;

    public CardActionListener(MomentsBanner2 cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void onClick(View view) {
        MomentsBanner2.handleAction(cardView, view);
    }
}

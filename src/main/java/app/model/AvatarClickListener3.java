/*
 * Click handler that opens the user menu for the card's moment, passing the card's store, source
 * and list flag; the card's context must be an Act or the cast fails.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class AvatarClickListener3 implements View.OnClickListener {
    private final MomentUserCardView card;
    private final boolean fromList;

    public AvatarClickListener3(MomentUserCardView card, boolean fromList) {
        this.card = card;
        this.fromList = fromList;
    }

    @Override
    public final void onClick(View view) {
        UserMenus.buildMenu(card.moment, card.momentStore, (Act) card.getContext(), card.source, fromList);
    }
}

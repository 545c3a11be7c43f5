/*
 * Forwards long clicks to ProfileCardView2.onCardLongClick, whose true result marks the long click
 * as consumed.
 */
package app.model;

import android.view.View;

final class LongClickHandler implements View.OnLongClickListener {
	private final ProfileCardView2 card;

	public LongClickHandler(ProfileCardView2 card) {
		this.card = card;
	}

	@Override
	public final boolean onLongClick(View view) {
		return card.onCardLongClick(view);
	}
}

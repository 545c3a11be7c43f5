/*
 * Click listener that routes each clicked view, together with the card it was built for, to
 * VoteCardView.onOptionClick.
 */
package app.model;

import android.view.View;

final class ItemClickListener5 implements View.OnClickListener {
	private final VoteCardView owner;

	public ItemClickListener5(VoteCardView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		VoteCardView.onOptionClick(this.owner, v);
	}
}

package app.model;

import android.widget.RelativeLayout;

import app.model.dWB;

/**
 * Casts to RelativeLayout and forwards it with the card to setOptionClickListener.
 */
public final class LayoutCallback implements dWB {
	private final VoteCardView owner;

	public LayoutCallback(VoteCardView owner) {
		this.owner = owner;
	}

	public final void call(Object data) {
		VoteCardView.setOptionClickListener(this.owner, (RelativeLayout) data);
	}
}

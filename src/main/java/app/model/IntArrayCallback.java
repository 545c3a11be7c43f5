package app.model;

import app.model.dWB;

/**
 * Expects an int[]. Other types throw before loadBackground runs.
 */
final class IntArrayCallback implements dWB {
	private final VoteCardView owner;

	public IntArrayCallback(VoteCardView owner) {
		this.owner = owner;
	}

	public final void call(Object data) {
		VoteCardView.loadBackground(owner, (int[]) data);
	}
}

package app.model;

import app.model.dWB;

/**
 * Expects an int[]. Other types throw before onColorsApplied runs.
 */
final class IntArrayCallback implements dWB {
	private final VoteCardView owner;

	public IntArrayCallback(VoteCardView owner) {
		this.owner = owner;
	}

	public final void call(Object data) {
		VoteCardView.onColorsApplied(owner, (int[]) data);
	}
}

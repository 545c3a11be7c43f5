/*
 * Casts each emitted value to DefaultHolder and passes it, with its owning card, to
 * VoteCardView.onUnitResult.
 */
package app.model;

import app.model.dWB;

final class ListUpdateCallback implements dWB {
	private final VoteCardView owner;

	public ListUpdateCallback(VoteCardView owner) {
		this.owner = owner;
	}

	public final void call(Object data) {
		VoteCardView.onUnitResult(this.owner, (DefaultHolder) data);
	}
}

/*
 * Action that runs CardSearcher.flushPending for the captured searcher each time it is called.
 */
package app.model;

final class FlushCallback implements dWz {
	private final CardSearcher owner;

	public FlushCallback(CardSearcher owner) {
		this.owner = owner;
	}

	@Override
	public final void call() {
		CardSearcher.flushPending(owner);
	}
}

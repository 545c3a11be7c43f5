/*
 * Callable that puts off CardSearcher.loadRecord for the captured searcher until call and returns
 * that method's result.
 */
package app.model;

import java.util.concurrent.Callable;

final class LoadRecordTask implements Callable {
	private final CardSearcher owner;

	public LoadRecordTask(CardSearcher owner) {
		this.owner = owner;
	}

	@Override
	public final Object call() {
		return CardSearcher.loadRecord(owner);
	}
}

/*
 * Callable that captures a CardSearcher and a page id and returns CardSearcher.fetchPage for them
 * on each call; construction itself does no work.
 */
package app.model;

import java.util.concurrent.Callable;

final class FetchPageTask implements Callable {
	private final CardSearcher owner;
	private final String pageId;

	public FetchPageTask(CardSearcher owner, String pageId) {
		this.owner = owner;
		this.pageId = pageId;
	}

	@Override
	public final Object call() {
		return CardSearcher.fetchPage(owner, pageId);
	}
}

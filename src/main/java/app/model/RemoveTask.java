/*
 * Action holding a handler and a page id; each call passes both to
 * ContactRequestHandler.removeRecord and returns nothing.
 */
package app.model;

final class RemoveTask implements dWz {
	private final ContactRequestHandler owner;
	private final String pageId;

	public RemoveTask(ContactRequestHandler owner, String pageId) {
		this.owner = owner;
		this.pageId = pageId;
	}

	@Override
	public final void call() {
		ContactRequestHandler.removeRecord(owner, pageId);
	}
}

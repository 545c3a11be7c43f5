/*
 * Function that casts each input to SyncBundle and returns ContactRequestHandler.pageRecord, with
 * the captured handler and page id placed ahead of the bundle.
 */
package app.model;

final class PageRecordFunction implements dWL {
	private final ContactRequestHandler owner;
	private final String pageId;

	public PageRecordFunction(ContactRequestHandler owner, String pageId) {
		this.owner = owner;
		this.pageId = pageId;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.pageRecord(owner, pageId, (SyncBundle) o);
	}
}

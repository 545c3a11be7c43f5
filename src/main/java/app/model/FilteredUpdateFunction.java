/*
 * Function that casts each input to Pair3 and returns ContactRequestHandler.filterUpdate applied
 * to the captured handler, the captured page id and that pair.
 */
package app.model;

final class FilteredUpdateFunction implements dWL {
	private final ContactRequestHandler owner;
	private final String pageId;

	public FilteredUpdateFunction(ContactRequestHandler owner, String pageId) {
		this.owner = owner;
		this.pageId = pageId;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.filterUpdate(owner, pageId, (Pair3) o);
	}
}

/*
 * Function that casts each input to SyncBundle and returns ContactRequestHandler.recordFunction,
 * with the captured handler and ChatMessage placed ahead of the bundle.
 */
package app.model;

final class RecordFunction implements dWL {
	private final ContactRequestHandler owner;
	private final ChatMessage request;

	public RecordFunction(ContactRequestHandler owner, ChatMessage request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.recordFunction(owner, request, (SyncBundle) o);
	}
}

/*
 * Function that casts each input to SyncBundle and returns ContactRequestHandler.applyResult for
 * it and the captured handler.
 */
package app.model;

final class ApplyRecordFunction implements dWL {
	private final ContactRequestHandler owner;

	public ApplyRecordFunction(ContactRequestHandler owner) {
		this.owner = owner;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.applyResult(owner, (SyncBundle) o);
	}
}

/*
 * Action that keeps a handler and a SyncBundle and hands both to ContactRequestHandler.applyRecord
 * when called.
 */
package app.model;

final class RecordApplyTask implements dWz {
	private final ContactRequestHandler owner;
	private final SyncBundle bundle;

	public RecordApplyTask(ContactRequestHandler owner, SyncBundle bundle) {
		this.owner = owner;
		this.bundle = bundle;
	}

	@Override
	public final void call() {
		ContactRequestHandler.applyRecord(owner, bundle);
	}
}

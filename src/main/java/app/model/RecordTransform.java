/*
 * Function that casts each input to SyncBundle and returns CardSearcher.transformRecord, passing
 * the captured searcher, force flag and token ahead of it.
 */
package app.model;

final class RecordTransform implements dWL {
	private final CardSearcher owner;
	private final boolean force;
	private final String token;

	public RecordTransform(CardSearcher owner, boolean force, String token) {
		this.owner = owner;
		this.force = force;
		this.token = token;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return CardSearcher.transformRecord(owner, force, token, (SyncBundle) o);
	}
}

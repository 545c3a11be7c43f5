/*
 * Function that casts each input to Long and returns CardSearcher.removeById for the captured
 * searcher.
 */
package app.model;

final class RemoveByIdFunction implements dWL {
	private final CardSearcher owner;

	public RemoveByIdFunction(CardSearcher owner) {
		this.owner = owner;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return CardSearcher.removeById(owner, (Long) o);
	}
}

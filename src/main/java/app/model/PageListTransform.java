/*
 * Function that casts each input to List and returns CardSearcher.transformPageList, passing the
 * captured searcher and force flag ahead of it.
 */
package app.model;

import java.util.List;

final class PageListTransform implements dWL {
	private final CardSearcher owner;
	private final boolean force;

	public PageListTransform(CardSearcher owner, boolean force) {
		this.owner = owner;
		this.force = force;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return CardSearcher.transformPageList(owner, force, (List) o);
	}
}

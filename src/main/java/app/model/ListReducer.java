/*
 * Stateless shared function that casts its input to List and returns CardSearcher.reduceList.
 */
package app.model;

import java.util.List;

final class ListReducer implements dWL {
	public static final ListReducer instance = new ListReducer();

	public ListReducer() {
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return CardSearcher.reduceList((List) o);
	}
}

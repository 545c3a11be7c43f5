/*
 * Function that casts each input to Double and forwards it, with the captured handler and page id,
 * to ContactRequestHandler.updateAmount, returning its result.
 */
package app.model;

final class AmountUpdateFunction implements dWL {
	private final ContactRequestHandler owner;
	private final String pageId;

	public AmountUpdateFunction(ContactRequestHandler owner, String pageId) {
		this.owner = owner;
		this.pageId = pageId;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.updateAmount(owner, pageId, (Double) o);
	}
}

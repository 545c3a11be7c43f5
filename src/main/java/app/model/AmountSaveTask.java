/*
 * Deferred action that, when called, passes the owning handler, the captured amount and the token
 * to ContactRequestHandler.saveAmount and returns nothing.
 */
package app.model;

final class AmountSaveTask implements dWz {
	private final ContactRequestHandler owner;
	private final Double amount;
	private final String token;

	public AmountSaveTask(ContactRequestHandler owner, Double amount, String token) {
		this.owner = owner;
		this.amount = amount;
		this.token = token;
	}

	@Override
	public final void call() {
		ContactRequestHandler.saveAmount(owner, amount, token);
	}
}

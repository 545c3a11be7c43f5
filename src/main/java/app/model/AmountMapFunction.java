/*
 * Function object that hands its captured Double and each incoming ChatMessage to
 * ContactRequestHandler.mapAmount.
 */
package app.model;

final class AmountMapFunction implements dWL {
	private final Double value;

	public AmountMapFunction(Double value) {
		this.value = value;
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.mapAmount(value, (ChatMessage) o);
	}
}

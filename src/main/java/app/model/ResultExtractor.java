/*
 * Stateless shared function that returns ContactRequestHandler.extractResult for each input, which
 * it casts to ChatMessage.
 */
package app.model;

final class ResultExtractor implements dWL {
	public static final ResultExtractor instance = new ResultExtractor();

	public ResultExtractor() {
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.extractResult((ChatMessage) o);
	}
}

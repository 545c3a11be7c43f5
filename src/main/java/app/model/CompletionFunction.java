/*
 * Stateless function, shared through instance, that casts its input to Conversation and returns
 * ContactRequestHandler.complete.
 */
package app.model;

final class CompletionFunction implements dWL {
	public static final CompletionFunction instance = new CompletionFunction();

	public CompletionFunction() {
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.complete((Conversation) o);
	}
}

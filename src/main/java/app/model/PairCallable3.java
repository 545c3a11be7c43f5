/*
 * Callable holding two ChatMessage values that returns ContactRequestHandler.pairCall on them, in
 * constructor order, each time it is called.
 */
package app.model;

final class PairCallable3 implements dWE {
	private final ChatMessage first;
	private final ChatMessage second;

	public PairCallable3(ChatMessage first, ChatMessage second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object call() {
		return ContactRequestHandler.pairCall(first, second);
	}
}

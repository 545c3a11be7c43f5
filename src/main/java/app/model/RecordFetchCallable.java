/*
 * Callable that captures an id and a ChatMessage and returns
 * ContactRequestHandler.fetchWithRequest on them each time it is called.
 */
package app.model;

final class RecordFetchCallable implements dWE {
	private final String id;
	private final ChatMessage request;

	public RecordFetchCallable(String id, ChatMessage request) {
		this.id = id;
		this.request = request;
	}

	@Override
	public final Object call() {
		return ContactRequestHandler.fetchWithRequest(id, request);
	}
}

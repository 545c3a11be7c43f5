/*
 * Stateless shared function that casts its input to ChatMessage and returns
 * ContactRequestHandler.convertRequest for it.
 */
package app.model;

final class RequestConvertFunction implements dWL {
	public static final RequestConvertFunction instance = new RequestConvertFunction();

	public RequestConvertFunction() {
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return ContactRequestHandler.convertRequest((ChatMessage) o);
	}
}

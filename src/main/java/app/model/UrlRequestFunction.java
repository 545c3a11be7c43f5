/*
 * Stateless shared function that casts its input to DefaultHolder and returns
 * CardSearcher.buildUrlRequest.
 */
package app.model;

final class UrlRequestFunction implements dWL {
	public static final UrlRequestFunction instance = new UrlRequestFunction();

	public UrlRequestFunction() {
	}

	@Override
	public final Object ˋᶥ(Object o) {
		return CardSearcher.buildUrlRequest((DefaultHolder) o);
	}
}

/*
 * Stateless shared predicate that returns true exactly when the Media item is a VideoInfo2.
 */
package app.model;

final class ImageItemMatcher implements Func1 {
	public static final ImageItemMatcher INSTANCE = new ImageItemMatcher();

	@Override
	public final Object call(Object item) {
		return Boolean.valueOf((Media)item instanceof VideoInfo2);
	}

	public ImageItemMatcher() {
	}
}

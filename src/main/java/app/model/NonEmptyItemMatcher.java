/*
 * Stateless shared predicate that is true only for an ImageInfo whose isShot returns true; any
 * other Media yields false.
 */
package app.model;

final class NonEmptyItemMatcher implements Func1 {
	public static final NonEmptyItemMatcher INSTANCE = new NonEmptyItemMatcher();

	@Override
	public final Object call(Object item) {
		Media media = (Media)item;
		return Boolean.valueOf(media instanceof ImageInfo && media.isShot());
	}

	public NonEmptyItemMatcher() {
	}
}

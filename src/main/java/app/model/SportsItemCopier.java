/*
 * Element function for sports lists: returns the same string, cast to String.
 */
package app.model;

final class SportsItemCopier implements Func1 {
	public static final SportsItemCopier INSTANCE = new SportsItemCopier();

	public SportsItemCopier() {
	}

	@Override
	public final Object call(Object from) {
		return (String) from;
	}
}

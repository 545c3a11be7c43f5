/*
 * An identity Func1 for strings; because strings are immutable, returning the same reference is
 * enough.
 */
package app.model;

final class StringCopier implements Func1 {
	public static final StringCopier stringCopier = new StringCopier();

	public StringCopier() {
		
	}
	
	@Override
	public final Object call(Object i) {
		return (String) i;
	}
}

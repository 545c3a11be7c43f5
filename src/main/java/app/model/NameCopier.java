/*
 * Casts its argument to String and returns that same reference.
 */
package app.model;

final class NameCopier implements Func1 {
	public static final NameCopier INSTANCE = new NameCopier();

	public NameCopier() {
	}

	@Override
	public final Object call(Object from) {
		return (String) from;
	}
}

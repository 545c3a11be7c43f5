/*
 * Returns its argument cast to String, so ListCopier keeps each string unchanged.
 */
package app.model;

final class LabelCopier implements Func1 {
	public static final LabelCopier INSTANCE = new LabelCopier();

	public LabelCopier() {
	}

	@Override
	public final Object call(Object from) {
		return (String) from;
	}
}

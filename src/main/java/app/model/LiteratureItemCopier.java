package app.model;

/**
 * Returns its argument as a String. Null passes through, and non-Strings throw ClassCastException.
 */
final class LiteratureItemCopier implements Func1 {
	public static final LiteratureItemCopier INSTANCE = new LiteratureItemCopier();

	public LiteratureItemCopier() {
	}

	@Override
	public final Object call(Object from) {
		return (String) from;
	}
}

package app.model;

/**
 * Maps a ProfileKind to its code; any other argument throws ClassCastException.
 */
final class CategoryGetter implements Func1 {

	public static final CategoryGetter INSTANCE = new CategoryGetter();

	public CategoryGetter() {
	}

	@Override
	public Object call(Object param) {
		return Integer.valueOf(((ProfileKind) param).code);
	}
}

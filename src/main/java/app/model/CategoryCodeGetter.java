package app.model;

/**
 * Stateless `Func1` singleton that maps a `ProfileKind` to its stored code.
 */
final class CategoryCodeGetter implements Func1 {
    public static final CategoryCodeGetter INSTANCE = new CategoryCodeGetter();

    public CategoryCodeGetter() {}

    @Override
    public final Object call(Object obj) {
        return ((ProfileKind) obj).code;
    }
}

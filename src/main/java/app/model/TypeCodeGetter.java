package app.model;

/**
 * Returns the code field of the Profile it is given, boxed as an Object.
 */
final class TypeCodeGetter implements Func1 {
    public static final TypeCodeGetter instance = new TypeCodeGetter();

    public TypeCodeGetter() {
    }

    @Override
    public final Object call(Object obj) {
        return ((Profile) obj).code;
    }
}

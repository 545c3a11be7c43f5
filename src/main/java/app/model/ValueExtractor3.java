package app.model;

final class ValueExtractor3 implements Mapper1 {
    public static final ValueExtractor3 INSTANCE = new ValueExtractor3();

    public ValueExtractor3() {
    }

    /**
     * Unwraps through orNull; inputs that are not OptionalValue throw ClassCastException.
     */
    @Override public final Object call(Object optional) {
        return ((OptionalValue)optional).orNull();
    }
}

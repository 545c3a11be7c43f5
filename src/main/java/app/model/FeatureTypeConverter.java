/*
 * Adapts FeatureType to Func1 by returning each constant's integer code, boxed.
 */
package app.model;

final class FeatureTypeConverter implements Func1 {
    public static final FeatureTypeConverter INSTANCE = new FeatureTypeConverter();

    public FeatureTypeConverter() {
    }

    @Override
    public final Object call(Object arg) {
        // The unchecked cast throws ClassCastException for a non-FeatureType argument, and
        // unboxing null throws NullPointerException.
        return Integer.valueOf(((FeatureType) arg).code);
    }
}

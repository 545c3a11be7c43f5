/*
 * Casts each value to WorkExperience and returns its copy(), as a mapping function.
 */
package app.model;

final class DetailConverter implements Func1 {
    public static final DetailConverter INSTANCE = new DetailConverter();

    @Override
    public final Object call(Object value) {
        return ((WorkExperience) value).copy();
    }

    public DetailConverter() {
    }
}

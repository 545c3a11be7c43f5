/*
 * A stateless Func1 that casts its argument to Media and returns SchoolVerification.access$9000 of
 * it.
 */
package app.model;

final class MediaConverter implements Func1 {
    public static final MediaConverter INSTANCE = new MediaConverter();

    public MediaConverter() {
    }

    @Override
    public final Object call(Object value) {
        return SchoolVerification.access$9000(((Media)value));
    }
}

/*
 * Extracts a MediaType's numeric value, such as 3 for video, for use by valueLookup.
 */
package app.model;

final class MediaTypeValueMapper implements Func1 {
    public static final MediaTypeValueMapper INSTANCE = new MediaTypeValueMapper();

    public MediaTypeValueMapper() {}

    @Override
    public final Object call(Object arg) {
        return ((MediaType) arg).value;
    }
}

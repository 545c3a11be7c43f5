package app.model;

/**
 * Maps a CodedEntry to its code through CodeAccessor.
 */
final class GiftTypeMapper implements Func1 {
    public static final GiftTypeMapper INSTANCE = new GiftTypeMapper();

    public GiftTypeMapper() {}

    @Override
    public final Object call(Object value) {
        // Any other input type throws ClassCastException.
        return CodeAccessor.access$9000((CodedEntry) value);
    }
}

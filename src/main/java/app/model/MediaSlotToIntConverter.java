/*
 * A stateless Func1 that maps a MediaSlot to its boxed int value and is passed to
 * MediaSlot.byValue.
 */
package app.model;

final class MediaSlotToIntConverter implements Func1 {
    public static final MediaSlotToIntConverter INSTANCE = new MediaSlotToIntConverter();

    public MediaSlotToIntConverter() {
    }

    @Override
    public final Object call(Object value) {
        return MediaSlot.access$9000(((MediaSlot)value));
    }
}

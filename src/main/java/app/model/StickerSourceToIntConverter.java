/*
 * A stateless Func1 that maps a StickerSource to its boxed int value and is given to
 * StickerSource.byValue when that table is built.
 */
package app.model;

final class StickerSourceToIntConverter implements Func1 {
    public static final StickerSourceToIntConverter INSTANCE = new StickerSourceToIntConverter();

    public StickerSourceToIntConverter() {
    }

    @Override
    public final Object call(Object value) {
        return StickerSource.access$9000(((StickerSource)value));
    }
}

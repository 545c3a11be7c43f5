/*
 * Lists sticker sources with int values from -1 to 4 and builds name and value lookup tables once
 * when the class loads. NAMES is ordered by value + 1. That matches toString and also the offset
 * StickerSelection applies when it decodes a wire value into an index of VALUES.
 */
package app.model;

public enum StickerSource {
    unknown_(-1),
    internal(0),
    biaoqingyun(1),
    soogif(2),
    shanmeng(3),
    favorite(4);

    public static StickerSource[] VALUES;
    public static String[] NAMES;
    public static NamedEnumSerializer<StickerSource> byName;
    public static EnumIndexSerializer<StickerSource> byValue;
    int value;

    static {
        StickerSource.VALUES = StickerSource.values();
        // This array's order must match the constant order, because toString indexes it by value +
        // 1.
        StickerSource.NAMES = new String[]{"unknown_", "internal", "biaoqingyun", "soogif", "shanmeng", "favorite"};
        StickerSource.byName = new NamedEnumSerializer<>(StickerSource.NAMES, StickerSource.VALUES);
        StickerSource.byValue = new EnumIndexSerializer<>(StickerSource.VALUES, StickerSourceToIntConverter.INSTANCE);
    }

    StickerSource(int value) {
        this.value = value;
    }

    // names are indexed by value + 1 so that unknown_ (-1) maps to the first entry
    @Override
    public final String toString() {
        return StickerSource.NAMES[this.value + 1];
    }

    /**
     * Boxes the int value; StickerSourceToIntConverter calls it.
     */
    static Integer access$9000(StickerSource source) {
        return source.value;
    }
}

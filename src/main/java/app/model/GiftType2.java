package app.model;

/**
 * Each constant's code is offset by one from its position, so -1 maps to index 0.
 */
public enum GiftType2 {
    unknown_ (-1),
    flower   (0),
    giftV2   (1);

    public static GiftType2[] VALUES = values();

    /**
     * Must list names in constant order. toString() indexes this array by code + 1.
     */
    public static String[] NAMES = new String[] {
            "unknown_",
            "flower",
            "giftV2"
    };

    public static NamedEnumSerializer<GiftType2> PROTO_ADAPTER =
            new NamedEnumSerializer<>(GiftType2.NAMES, GiftType2.VALUES);

    public static EnumIndexSerializer<GiftType2> JSON_ADAPTER =
            new EnumIndexSerializer<>(GiftType2.VALUES, SecondUnwrapper.instance);

    int code;

    GiftType2(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // For example, flower (code 0) reads NAMES[1], and unknown_ (code -1) reads NAMES[0].
        return NAMES[code + 1];
    }

    static Integer access$9000(GiftType2 type) {
        return type.code;
    }
}

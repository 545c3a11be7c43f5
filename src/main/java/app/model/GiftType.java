package app.model;

public enum GiftType {

    unknown_(-1), flower(0), multipleGift(1);
    public static GiftType[] allValues = values();
    /** The constants in wire order, as the proto readers index them. */
    public static GiftType[] values = allValues;
    public static GiftType[] VALUES = allValues;
    public static String[] names = new String[]{"unknown_", "flower", "multipleGift"};
    public static NamedEnumSerializer<GiftType> nameLookup = new NamedEnumSerializer<>(names,
            allValues);
    public static EnumIndexSerializer<GiftType> valueLookup = new EnumIndexSerializer<>(allValues,
            GiftTypeValueMapper.INSTANCE);
    /** The proto readers' adapter: its values are the constants in wire order. */
    public static NamedEnumSerializer<GiftType> protoEnumAdapter = nameLookup;
    public static NamedEnumSerializer<GiftType> PROTO_ADAPTER = nameLookup;

    int number;
    /** The wire number, under the name the proto writers use. */
    public final int code;

    GiftType(int value) {
        number = value;
        code = value;
    }

    @Override
    public String toString() {
        // names is indexed by number + 1, so constants must stay contiguous from -1 in this order.
        // For example, -1 gives "unknown_" and 1 gives "multipleGift".
        return names[number + 1];
    }
}

package app.model;

public enum GiftType {

    unknown_(-1), flower(0), multipleGift(1);
    public static GiftType[] allValues = values();
    public static String[] names = new String[]{"unknown_", "flower", "multipleGift"};
    public static NamedEnumSerializer<GiftType> nameLookup = new NamedEnumSerializer<>(names,
            allValues);
    public static EnumIndexSerializer<GiftType> valueLookup = new EnumIndexSerializer<>(allValues,
            GiftTypeValueMapper.INSTANCE);

    int number;

    GiftType(int value) {
        number = value;
    }

    @Override
    public String toString() {
        // names is indexed by number + 1, so constants must stay contiguous from -1 in this order.
        // For example, -1 gives "unknown_" and 1 gives "multipleGift".
        return names[number + 1];
    }
}

package app.model;

/**
 * How important a conversation is ranked in the list. Codes run from -1 in declaration order, so
 * code c sits at index c + 1 in both VALUES and NAMES.
 */
public enum RankLevel {
    unknown_(-1),
    normal(0),
    high(1);

    public static RankLevel[] VALUES = values();
    public static String[] NAMES = {"unknown_", "normal", "high"};
    public static NamedEnumSerializer<RankLevel> NAME_MAP = new NamedEnumSerializer<>(NAMES, VALUES);

    public final int value;

    RankLevel(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return NAMES[value + 1];
    }
}

/*
 * Lists content categories with numeric codes from -1 to 4 and builds the name and code converters
 * used to serialize them.
 */
package app.model;

public enum ContentCategory {
    unknown_(-1),
    food(0),
    movie(1),
    sport(2),
    default_(3),
    misc(4);

    public static EnumIndexSerializer<ContentCategory> valueConverter;
    public static String[] NAMES;
    public static ContentCategory[] ALL_VALUES;
    public static ContentCategory[] constants;
    public static NamedEnumSerializer<ContentCategory> nameConverter;
    int code;

    static {
        ALL_VALUES = values();
        constants = ALL_VALUES;
        NAMES = new String[]{"unknown_", "food", "movie", "sport", "default", "misc"};
        nameConverter = new NamedEnumSerializer<ContentCategory>(NAMES, ALL_VALUES);
        valueConverter = new EnumIndexSerializer<ContentCategory>(ALL_VALUES, ContentCategoryValueGetter.INSTANCE);
    }

    private ContentCategory(int value) {
        this.code = value;
    }

    @Override
    public final String toString() {
        // ALL_VALUES and NAMES are indexed by code + 1, so movie (code 1) prints NAMES[2],
        // "movie", and default_ prints "default".
        return NAMES[this.code + 1];
    }
}

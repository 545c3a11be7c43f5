package app.model;

/**
 * The tier of a city in the city list. Codes run from -1 in declaration order, so code c sits at
 * index c + 1 in both ALL_VALUES and NAMES.
 */
public enum UserLevel {
    unknown_(-1),
    first(0),
    second(1),
    third(2),
    other(3);

    public static final UserLevel[] ALL_VALUES = values();
    public static final String[] NAMES = {"unknown_", "first", "second", "third", "other"};
    public static final NamedEnumSerializer<UserLevel> nameConverter = new NamedEnumSerializer<>(NAMES, ALL_VALUES);

    public final int code;

    UserLevel(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return NAMES[code + 1];
    }
}

/*
 * Lists wearable device types with codes -1 and 0, and at class load builds a name array and two
 * lookups. toString returns names[code + 1], so apple_watch, with code 0, prints names[1], which
 * is apple_watch.
 */
package app.model;

/**
 * 穿戴设备
 */
public enum WatchType {
    unknown_(-1),
    apple_watch(0);

    public static String[] names;
    public static WatchType[] allValues;
    public static NamedEnumSerializer<WatchType> nameLookup;
    public static EnumIndexSerializer<WatchType> valueLookup;
    int code;

    static {
        // values() keeps declaration order, matching the order of names, so the two arrays pair up
        // index by index.
        allValues = values();
        names = new String[]{"unknown_", "apple_watch"};
        nameLookup = new NamedEnumSerializer<>(names, allValues);
        valueLookup = new EnumIndexSerializer<>(allValues, WatchTypeGetter.instance);
    }

    WatchType(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return names[this.code + 1];
    }
}

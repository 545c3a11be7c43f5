/*
 * Lists visit kinds with integer codes from -1 to 2 and exposes lookup tables by name and by code,
 * built from names and allValues.
 */
package app.model;

public enum VisitType {
    unknown_(-1), online(0), birthday(1), passby(2);

    int code;

    VisitType(int code) {
        this.code = code;
    }

    public static VisitType[] allValues = values();
    public static VisitType[] VALUES = allValues;

    @Override
    public final String toString() {
        // Code -1 maps to index 0, so passby with code 2 reads names[3].
        return names[code + 1];
    }

    public static String[] names = {
            "unknown_", "online", "birthday", "passby"
    };

    public static NamedEnumSerializer<VisitType> nameLookup = new NamedEnumSerializer<>(names, allValues);

    public static EnumIndexSerializer<VisitType> valueLookup = new EnumIndexSerializer<>(allValues, ActionTypeIntGetter.INSTANCE);
}

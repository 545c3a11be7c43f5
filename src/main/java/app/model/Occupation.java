/*
 * Defines the allowed occupations, each with a numeric code from -1 to 7, and shares name and
 * value lookup tables built from those codes. The static fields are initialized in the order they
 * are declared, so VALUES and NAMES must exist before the two serializers that take them.
 */
package app.model;

public enum Occupation {
    unknown_(-1),
    student(0),
    actor(1),
    teacher(2),
    doctor(3),
    it(4),
    finance(5),
    business(6),
    science(7);

    public static Occupation[] VALUES = values();
    public static String[] NAMES = {"unknown_", "student", "actor", "teacher", "doctor", "it", "finance", "business", "science"};
    public static NamedEnumSerializer<Occupation> NAME_MAP = new NamedEnumSerializer<>(NAMES, VALUES);
    public static NamedEnumSerializer<Occupation> nameTable = NAME_MAP;
    public static EnumIndexSerializer<Occupation> VALUE_MAP = new EnumIndexSerializer<>(VALUES, occupation -> occupation.code);

    int code;

    Occupation(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Codes start at -1, so adding 1 turns a code into an index in NAMES. For example,
        // unknown_ with code -1 maps to index 0, and teacher with code 2 maps to index 3,
        // "teacher".
        return NAMES[code + 1];
    }

    // Enum constants are shared, so a copy is the constant itself.
    public final Occupation copy() {
        return this;
    }

    public static Occupation copyOf(Occupation occupation) {
        return occupation;
    }

    public static Occupation fromName(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return VALUES[i];
            }
        }
        // A null or unmatched name falls back to the first constant, unknown_, instead of
        // returning null.
        return VALUES[0];
    }
}

/*
 * Enumerates interaction kinds, each carrying a numeric code, and builds static name and index
 * lookups over the constants.
 */
package app.model;

public enum InteractionType {
    unknown_(-1),challenge(0),greet(1),normal(2),emoji(3);


    public static InteractionType[] allValues = values();
    public static String[] names = {"unknown_","challenge","greet","normal","emoji"};
    public static NamedEnumSerializer<InteractionType> nameLookup = new NamedEnumSerializer(names,allValues);
    public static EnumIndexSerializer<InteractionType> valueLookup = new EnumIndexSerializer(allValues,TypeCopier.INSTANCE);
    int code;

    InteractionType(int code) {
        this.code=code;
    }

    @Override
    public final String toString() {
        // Codes start at -1, so adding one gives the array index: unknown_ (-1) reads names[0] and
        // emoji (3) reads names[4].
        return names[code+1];
    }

    static Integer codeOf(InteractionType type) {
        return type.code;
    }
}

/*
 * Lists reference kinds, unknown_ at -1 and moment at 0, with lookups by name and by value.
 */
package app.model;

public enum ReferenceType {
    unknown_(-1),
    moment(0);
    public static ReferenceType[] constants = values();

    public static String[] names = {"unknown_", "moment"};

    public static NamedEnumSerializer<ReferenceType> nameLookup = new NamedEnumSerializer<>(names, constants);

    public static EnumIndexSerializer<ReferenceType> valueLookup = new EnumIndexSerializer<>(constants, ReferenceTypeValueMapper.INSTANCE);

    int value;

    // names are shifted by one so that unknown_ (-1) maps to index 0
    @Override
    public final String toString() {
        // For example, moment (0) gives names[1], which is "moment".
        return names[this.value + 1];
    }

    private ReferenceType(int i) {
        this.value = i;
    }
}

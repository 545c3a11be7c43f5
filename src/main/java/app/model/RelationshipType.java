/*
 * Lists relationship kinds with codes -1 to 2 in declaration order, so code + 1 indexes names, and
 * offers name lookup through fromString.
 */
package app.model;

public enum RelationshipType {
    unknown_(-1),
    lover(0),
    date(1),
    chat(2);
    public static RelationshipType[] values = values();
    public static String[] names = new String[]{"unknown_","lover","date","chat"};
    public static NamedEnumSerializer<RelationshipType> nameConverter = new NamedEnumSerializer<RelationshipType>(names, values);
    public static EnumIndexSerializer<RelationshipType> codeConverter = new EnumIndexSerializer<RelationshipType>(values, RelationshipTypeMapper.INSTANCE);
    int code;
    RelationshipType(int code) {
        this.code = code;
    }
    @Override
    public final String toString() {
        // e.g. lover, with code 0, prints names[1].
        return names[code + 1];
    }
    public static RelationshipType fromString(final String name) {
        for(int i = 0; i < names.length; ++i) {
            // A linear scan over names; an unmatched or null name falls through to values[0],
            // unknown_.
            if(names[i].equals(name)) return values[i];
        }
        return values[0];
    }
}

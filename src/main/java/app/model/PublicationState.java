package app.model;

public
enum PublicationState {
    unknown_(-1),
    published(0),
    retracted(1),
    default_(2),
    ;
    public static PublicationState[] values = values();
    /**
     * The entry for default_ is "default", so toString drops the trailing underscore.
     */
    public static String[] names = {"unknown_", "published", "retracted", "default"};

    PublicationState(int v) {
        code = v;
    }
    public  final String toString() {
        // Codes start at -1, so code + 1 indexes names and code -1 reads entry 0. The names order
        // must follow the codes.
        return names[code+1];
    }

    public static NamedEnumSerializer<PublicationState> nameIndex =
            new NamedEnumSerializer<PublicationState>(names, values);
    public static EnumIndexSerializer<PublicationState> valueIndex
            = new EnumIndexSerializer<PublicationState>(values, StateValueMapper.instance);
    int code;
}

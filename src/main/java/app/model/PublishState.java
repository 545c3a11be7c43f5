package app.model;

public
enum PublishState {
    unknown_(-1),
    published(0),
    retracted(1),
    default_(2),
    ;
    public static PublishState[] values = values();
    /** The same array under the name the proto codecs read it by. */
    public static PublishState[] allValues = values;
    /**
     * The entry for default_ is "default", so toString drops the trailing underscore.
     */
    public static String[] names = {"unknown_", "published", "retracted", "default"};

    PublishState(int v) {
        code = v;
    }
    public  final String toString() {
        // Codes start at -1, so code + 1 indexes names and code -1 reads entry 0. The names order
        // must follow the codes.
        return names[code+1];
    }

    public static NamedEnumSerializer<PublishState> nameIndex =
            new NamedEnumSerializer<PublishState>(names, values);
    public static EnumIndexSerializer<PublishState> valueIndex
            = new EnumIndexSerializer<PublishState>(values, StateValueMapper.instance);
    int code;

    /**
     * The number the wire carries for a state (valueIndex stores it).
     */
    static Integer copy(PublishState state) {
        return state.code;
    }
}

package app.model;

/**
 * The tag values of a FeedItem. protoSerializer stores a tag as its code and jsonSerializer as its
 * name. The feed's tag codes are not named anywhere in the app, so only unknown_ stands here.
 */
public enum ActionSource {
    unknown_(-1);

    public static EnumIndexSerializer<ActionSource> protoSerializer;
    public static NamedEnumSerializer<ActionSource> jsonSerializer;
    public static String[] NAMES;
    public static ActionSource[] ALL_VALUES;
    int code;

    static {
        ALL_VALUES = values();
        // Kept in declaration order, because toString reads NAMES[code + 1].
        NAMES = new String[]{"unknown_"};
        jsonSerializer = new NamedEnumSerializer<ActionSource>(NAMES, ALL_VALUES);
        protoSerializer = new EnumIndexSerializer<ActionSource>(ALL_VALUES, ActionSourceValueGetter.INSTANCE);
    }

    private ActionSource(int value) {
        this.code = value;
    }

    @Override
    public final String toString() {
        return NAMES[this.code + 1];
    }
}

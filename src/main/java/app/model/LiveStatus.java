/*
 * Lists four live states, each with a numeric code from -1 to 2, and offers serializers by name
 * and by value over shared static arrays.
 */
package app.model;

public enum LiveStatus {
    unknown_(-1),
    onlive(0),
    suspended(1),
    stopped(2);
    
    public static LiveStatus[] values = values();
    /** Another name for values, as the readers index it. */
    public static LiveStatus[] all = values;
    public static String[] names = {"unknown_", "onlive", "suspended", "stopped"};
    public static NamedEnumSerializer<LiveStatus> nameSchema = new NamedEnumSerializer<>(LiveStatus.names, LiveStatus.values);
    public static EnumIndexSerializer<LiveStatus> valueSchema = new EnumIndexSerializer<>(LiveStatus.values, MenuItemCopier.INSTANCE);
    int code;

    LiveStatus(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Codes start at -1, so code + 1 indexes names; for example, unknown_ (-1) maps to
        // names[0].
        return names[this.code + 1];
    }

    static Integer codeOf(LiveStatus status) {
        return status.code;
    }
}

/*
 * Lists the user statuses with integer codes from -1 to 2, plus name and code lookup tables built
 * from the constants.
 */
package app.model;

public enum UserStatus {
    unknown_(0xffffffff),
    default_(0x0),
    jailed(0x1),
    hidden(0x2);

    public static UserStatus[] values = values();

    /**
     * Must stay in constant order, since toString indexes it by code + 1: hidden, code 2, gives
     * names[3], and default_ prints as "default" without the underscore.
     */
    public static String[] names = new String[] {
        "unknown_",
        "default",
        "jailed",
        "hidden",
    };

    public static NamedEnumSerializer<UserStatus> nameLookup = new NamedEnumSerializer(names, values);

    public static EnumIndexSerializer<UserStatus> codeLookup = new EnumIndexSerializer<>(values, status -> status.code);

    int code;

    private UserStatus(int code) {
        this.code = code;
    }

    // Codes start at -1, so the name table is offset by one.
    @Override
    public final String toString() {
        return names[code + 1];
    }
}

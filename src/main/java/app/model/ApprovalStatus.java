/*
 * Lists the approval states, each tied to a numeric code from -1 to 2. toString reads _names at
 * code plus one, so default_ (code 1) prints as "default". Both serializers are built from the
 * same constants array.
 */
package app.model;

public enum ApprovalStatus {
    unknown_(-1),
    pending(0),
    default_(1),
    rejected(2);

    /**
     * The code sent on the wire and used for lookups, which differs from ordinal() by minus one.
     */
    int code;

    @Override
    public final String toString() {
        return _names[code + 1];
    }

    ApprovalStatus(int unsigned) {
        this.code = unsigned;
    }

    /**
     * Static fields run in text order after the constants exist, so _names and constants are set
     * before nameSerializer uses them.
     */
    public static ApprovalStatus[] constants
            = values();
    public static String[] _names
            = new String[]{"unknown_", "pending", "default", "rejected"};
    public static NamedEnumSerializer<ApprovalStatus> nameSerializer
            = new NamedEnumSerializer<ApprovalStatus>(_names, constants);
    public static EnumIndexSerializer<ApprovalStatus> codeSerializer
            = new EnumIndexSerializer<ApprovalStatus>(constants, StatusCodeGetter.instance);
}

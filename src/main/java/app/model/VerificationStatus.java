/*
 * Lists verification states with codes from -1 to 6 in declaration order, and builds from them one
 * lookup by name and one by code.
 */
package app.model;

public enum VerificationStatus {
    unknown_(-1),
    normal(0),
    pending(1),
    verified(2),
    rejected(3),
    preVerified(4),
    prePending(5),
    default_(6);
    
    public static VerificationStatus[] constants;
    public static String[] names;
    public static NamedEnumSerializer<VerificationStatus> nameLookup;
    public static EnumIndexSerializer<VerificationStatus> codeLookup;

    int value;

    static {
        constants = values();
        // default_ appears as "default" because default is a Java keyword; toString reads
        // names[value + 1], so default_ (6) prints names[7], "default".
        names = new String[]{"unknown_", "normal", "pending", "verified", "rejected", "preVerified", "prePending", "default"};
        nameLookup = new NamedEnumSerializer(names, constants);
        codeLookup = new EnumIndexSerializer(constants, VerificationStatusCopier.instance);
    }

    private VerificationStatus(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return names[this.value + 1];
    }
}

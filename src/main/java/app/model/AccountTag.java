/*
 * Lists account tags with int codes from -1 to 6 and builds a name-based JSON converter and a
 * code-based wire converter from shared arrays.
 */
package app.model;

public enum AccountTag {
    unknown_(-1), hidden(0), teamaccount(1), brand(2), boosted(3), lowPopularity(4), mediumPopularity(5), audit(6);
    public static AccountTag[] VALUES;
    static {
        VALUES = values();
    }

    public static String[] NAMES = new String[]{
            "unknown_", "hidden", "teamaccount", "brand", "boosted", "lowPopularity", "mediumPopularity", "audit"
    };
    /**
     * Needs NAMES and VALUES already assigned, which holds because static fields and blocks
     * initialize in textual order.
     */
    public static NamedEnumSerializer<AccountTag> jsonConverter = new NamedEnumSerializer<>(NAMES, VALUES);

    public static EnumIndexSerializer<AccountTag> wireConverter = new EnumIndexSerializer<>(VALUES, AccountTagConverter.INSTANCE);

    int code;

    AccountTag(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        // Shifts the code by one because codes start at -1: unknown_ reads NAMES[0], hidden (0)
        // reads NAMES[1] and audit (6) reads NAMES[7].
        return NAMES[code + 1];
    }
}

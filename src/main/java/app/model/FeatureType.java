/*
 * Enumerates feature kinds, each with an integer code from -1 to 14. It also builds tables that
 * look constants up by name and by code.
 */
package app.model;

public enum FeatureType {
    unknown_(-1),
    message(0),
    pic(1),
    swipe(2),
    profile(3),
    vip(4),
    see(5),
    boost(6),
    behavior(7),
    moment(8),
    check(9),
    newMessage(10),
    charisma(11),
    report(12),
    realPerson(13),
    privilege(14);

    /**
     * Holds the constants in declaration order. The names table and nameLookup rely on matching
     * this order position by position.
     */
    public static FeatureType[] allValues = values();
    /**
     * Entry i names the constant whose code is i - 1. A new constant needs its name inserted at
     * the matching position.
     */
    public static String[] names = {"unknown_", "message", "pic", "swipe", "profile", "vip", "see", "boost", "behavior", "moment", "check", "newMessage", "charisma", "report", "realPerson", "privilege"};
    public static NamedEnumSerializer<FeatureType> nameLookup = new NamedEnumSerializer<>(names, allValues);
    /**
     * Keys constants by the code that FeatureTypeConverter extracts, e.g. vip by 4.
     */
    public static EnumIndexSerializer<FeatureType> valueLookup = new EnumIndexSerializer<>(allValues, FeatureTypeConverter.INSTANCE);
    int code;

    private FeatureType(int code) {
        this.code = code;
    }

    /**
     * Example: boost has code 6 and returns names[7], "boost". unknown_, with code -1, reads
     * names[0].
     */
    @Override
    public final String toString() {
        // codes start at -1, so the name table is offset by one
        return names[this.code + 1];
    }
}

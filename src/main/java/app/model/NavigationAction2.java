/*
 * Enumerates navigation targets with codes -1 to 19 and offers name lookup, a string form derived
 * from the code, and the name and code converters built in the static block.
 */
package app.model;

public enum NavigationAction2 {
    unknown_(-1),
    webview(0),
    studentVerify(1),
    share(2),
    imagePicker(3),
    setting(4),
    goTo(5),
    goBack(6),
    home(7),
    conversations(8),
    secretcrush(9),
    profile(10),
    moment(11),
    vip(12),
    switchaccount(13),
    creditscore(14),
    see(15),
    vipPurchase(16),
    seePurchase(17),
    boostPurchase(18),
    superLikePurchase(19);

    public static EnumIndexSerializer<NavigationAction2> valueConverter;
    public static String[] NAMES;
    public static NavigationAction2[] ALL_VALUES;
    public static NamedEnumSerializer<NavigationAction2> nameConverter;
    int code;

    static {
        ALL_VALUES = values();
        NAMES = new String[]{"unknown_", "webview", "studentVerify", "share", "imagePicker", "setting", "goTo", "goBack", "home", "conversations", "secretcrush", "profile", "moment", "vip", "switchaccount", "creditscore", "see", "vipPurchase", "seePurchase", "boostPurchase", "superLikePurchase"};
        nameConverter = new NamedEnumSerializer<NavigationAction2>(NAMES, ALL_VALUES);
        valueConverter = new EnumIndexSerializer<NavigationAction2>(ALL_VALUES, NavigationActionValueGetter.INSTANCE);
    }

    private NavigationAction2(int value) {
        this.code = value;
    }

    @Override
    public final String toString() {
        // NAMES is indexed by code + 1, matching declaration order, so share (code 2) returns
        // NAMES[3], "share".
        return NAMES[this.code + 1];
    }

    /**
     * Scans NAMES linearly and returns the constant at the same index; an unknown or null name
     * matches nothing and falls back to ALL_VALUES[0], unknown_.
     */
    public static NavigationAction2 fromName(String name) {
        int i = 0;
        while (i < NAMES.length) {
            if (NAMES[i].equals(name)) {
                return ALL_VALUES[i];
            }
            i++;
        }
        return ALL_VALUES[0];
    }
}

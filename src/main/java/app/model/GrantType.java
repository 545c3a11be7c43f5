package app.model;

/**
 * How a sign-in proves the account. Values run contiguously from -1 in declaration order, so
 * grantTypes[value + 1] is the grant type of a value.
 */
public enum GrantType {
    unknown_(-1),
    password(0),
    confirmation_code(1),
    accountkit(2),
    facebook(3),
    /** One-click sign-in with the carrier's number check (China Mobile). */
    china_mobile(4);

    public static GrantType[] grantTypes = values();
    public static GrantType[] BY_VALUE = grantTypes;
    public static String[] NAMES = new String[]{"unknown_", "password", "confirmation_code", "accountkit", "facebook", "china_mobile"};
    public static NamedEnumSerializer<GrantType> JSON_ADAPTER = new NamedEnumSerializer<>(NAMES, grantTypes);
    public static NamedEnumSerializer<GrantType> descriptor = JSON_ADAPTER;
    public int value;

    private GrantType(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return NAMES[this.value + 1];
    }
}

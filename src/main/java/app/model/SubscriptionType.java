/*
 * Subscription kinds, each with a code from -1 to 2 that is one less than its ordinal; NAMES holds
 * the external spellings indexed by code + 1, and the two static converters map values by name and
 * by code.
 */
package app.model;

public enum SubscriptionType {
    unknown_(-1),
    consumable(0),
    auto_renewable(1),
    none_renewing(2);

    int code;
    public static SubscriptionType[] VALUES;
    public static String[] NAMES;
    public static NamedEnumSerializer<SubscriptionType> NAME_CONVERTER;
    public static EnumIndexSerializer<SubscriptionType> VALUE_CONVERTER;

    SubscriptionType(final int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // E.g. auto_renewable (code 1) prints NAMES[2], "auto-renewable".
        return NAMES[this.code + 1];
    }

    static {
        SubscriptionType.VALUES = values();
        SubscriptionType.NAMES = new String[]{"unknown_", "consumable", "auto-renewable", "none-renewing"};
        NAME_CONVERTER = new NamedEnumSerializer<SubscriptionType>(SubscriptionType.NAMES, SubscriptionType.VALUES);
        VALUE_CONVERTER = new EnumIndexSerializer<SubscriptionType>(SubscriptionType.VALUES, SubscriptionTypeMapper.INSTANCE);
    }
}

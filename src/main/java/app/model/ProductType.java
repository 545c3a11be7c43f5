package app.model;

/**
 * What a purchase buys. Codes run contiguously from -1 in declaration order, so
 * VALUES[code + 1] is the product type of a code.
 */
public enum ProductType {
    unknown_(-1),
    vip(0),
    boost(1),
    seeWhoLikedMe(2),
    superLike(3),
    likeDailyQuota(4),
    redPacket(5),
    sayHi(6),
    quickchatPeek(7),
    quickchatNumber(8),
    quickchatMembership(9),
    premiumMembership(10),
    picks(11),
    picksMembership(12),
    letter(13),
    letterMembership3(14),
    svipTest201904(15),
    selectedCards(16),
    poiChallenge(17),
    peeperVip(18),
    gift(19),
    coin(20),
    customCoin(21);

    public static ProductType[] VALUES = values();
    public static ProductType[] ALL_VALUES = VALUES;
    public static String[] NAMES = new String[]{"unknown_", "vip", "boost", "seeWhoLikedMe", "superLike", "likeDailyQuota", "redPacket", "sayHi", "quickchatPeek", "quickchatNumber", "quickchatMembership", "premiumMembership", "picks", "picksMembership", "letter", "letterMembership3", "svipTest201904", "selectedCards", "poiChallenge", "peeperVip", "gift", "coin", "customCoin"};
    public static NamedEnumSerializer<ProductType> JSON_SERIALIZER = new NamedEnumSerializer<>(NAMES, VALUES);
    public static NamedEnumSerializer<ProductType> NAME_CONVERTER = JSON_SERIALIZER;
    public static NamedEnumSerializer<ProductType> NAME_MAPPER = JSON_SERIALIZER;
    public int code;

    private ProductType(int code) {
        this.code = code;
    }

    public static Integer toCode(ProductType type) {
        return type.code;
    }

    @Override
    public final String toString() {
        return NAMES[this.code + 1];
    }
}

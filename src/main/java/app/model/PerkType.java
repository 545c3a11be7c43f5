/*
 * Lists perk kinds, each paired with a numeric code that starts at -1 and rises by one in
 * declaration order. The static block builds a lookup by name and one by code, the latter reading
 * each constant's code through PerkTypeCopier.
 */
package app.model;

public enum PerkType {
    unknown_(-1),
    svip(0),
    premiumMembership(1),
    livechatAccelerate(2),
    livechatNumber(3),
    privacyMembership(4),
    picksMembership(5),
    freePicks(6),
    sayHi(7),
    livechatMembership(8),
    letterMembership(9),
    letter(10),
    peek(11),
    advancedDiscoveryMembership(12),
    readMessagesMembership(13),
    quickchatNumber(14),
    quickchatMembership(15),
    quickchatPeek(16),
    selectedCards(17),
    svipTest201904(18);
    
    public static PerkType[] constants;
    public static String[] names;
    public static NamedEnumSerializer<PerkType> nameLookup;
    public static EnumIndexSerializer<PerkType> codeLookup;

    int value;

    static {
        constants = values();
        names = new String[]{"unknown_", "svip", "premiumMembership", "livechatAccelerate", "livechatNumber", "privacyMembership", "picksMembership", "freePicks", "sayHi", "livechatMembership", "letterMembership", "letter", "peek", "advancedDiscoveryMembership", "readMessagesMembership", "quickchatNumber", "quickchatMembership", "quickchatPeek", "selectedCards", "svipTest201904"};
        nameLookup = new NamedEnumSerializer(names, constants);
        codeLookup = new EnumIndexSerializer(constants, PerkTypeCopier.instance);
    }

    private PerkType(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Indexes names by code + 1, so letter, with code 10, prints names[11], "letter", and
        // unknown_ at -1 prints names[0].
        return names[this.value + 1];
    }
}

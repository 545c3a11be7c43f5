package app.model;

/**
 * What marks a match or a conversation: how it began (a super like, a letter, a gift …) or what
 * it shows. Codes run contiguously from -1 in declaration order, so allValues[code + 1] is the tag
 * of a code.
 */
public enum MatchTag {
    unknown_(-1),
    default_(0),
    superLiked(1),
    superLikedEach(2),
    secretcrush(3),
    boosted(4),
    boostBadge(5),
    letter(6),
    gift(7),
    redPacket(8),
    sayhi(9),
    picks(10),
    places(11),
    xmasActivity(12),
    specialsuperliked(13);

    public static MatchTag[] allValues = values();
    public static String[] names = new String[]{"unknown_", "default", "superLiked", "superLikedEach", "secretcrush", "boosted", "boostBadge", "letter", "gift", "redPacket", "sayhi", "picks", "places", "xmasActivity", "specialsuperliked"};
    public static NamedEnumSerializer<MatchTag> jsonSchema = new NamedEnumSerializer<>(names, allValues);
    public static NamedEnumSerializer<MatchTag> nameMap = jsonSchema;
    public static MatchTag[] VALUES = allValues;
    public static EnumIndexSerializer<MatchTag> protoSchema = new EnumIndexSerializer<>(allValues, new rx.functions.Func1<MatchTag, Integer>() {
        @Override
        public Integer call(MatchTag tag) {
            return tag.code;
        }
    });

    public int code;

    private MatchTag(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return names[this.code + 1];
    }
}

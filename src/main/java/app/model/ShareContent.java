package app.model;

/**
 * What an action item shares: the likes the user received, a match, or the sticker collection.
 * The wire carries value; JSON carries the name. VALUES and allValues are in value order from -1,
 * so entry i has value i - 1.
 */
public enum ShareContent {
    unknown_(-1),
    receivedLikes(0),
    matched(1),
    sticker(2);

    public static ShareContent[] VALUES;
    public static ShareContent[] allValues;
    public static String[] NAMES;
    public static NamedEnumSerializer<ShareContent> byName;
    public final int value;

    static {
        ShareContent.VALUES = ShareContent.values();
        ShareContent.allValues = ShareContent.VALUES;
        ShareContent.NAMES = new String[]{"unknown_", "receivedLikes", "matched", "sticker"};
        ShareContent.byName = new NamedEnumSerializer<>(ShareContent.NAMES, ShareContent.VALUES);
    }

    ShareContent(int value) {
        this.value = value;
    }

    /** An enum constant is its own copy. */
    public static ShareContent copy(ShareContent source) {
        return source;
    }

    @Override
    public final String toString() {
        return ShareContent.NAMES[this.value + 1];
    }
}

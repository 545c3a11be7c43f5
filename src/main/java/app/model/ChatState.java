package app.model;

/**
 * The state between the user and another user. Codes run contiguously from -1 in declaration
 * order, so allValues[code + 1] is the state of a code.
 */
public enum ChatState {
    unknown_(-1),
    default_(0),
    liked(1),
    disliked(2),
    matched(3),
    blocked(4);

    public static ChatState[] allValues = values();
    public static String[] names = new String[]{"unknown_", "default", "liked", "disliked", "matched", "blocked"};
    public static NamedEnumSerializer<ChatState> jsonSchema = new NamedEnumSerializer<>(names, allValues);
    public int code;

    private ChatState(int code) {
        this.code = code;
    }

    public static Integer toKey(ChatState state) {
        return state.code;
    }

    /** The state of a name as the JSON codec writes it; null and unknown names give unknown_. */
    public static ChatState fromString(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return allValues[i];
            }
        }
        return unknown_;
    }

    @Override
    public final String toString() {
        return names[this.code + 1];
    }
}

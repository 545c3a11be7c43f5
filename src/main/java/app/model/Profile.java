package app.model;

/**
 * What a push or a long-link message is about, and so which handler and notification it gets:
 * a conversation's message, its deletion or blocking, a moment's like or comment, a live chat, a
 * red packet and so on. unknown_ stands for a kind this version does not know. code is the number
 * the message carries; byCode holds the kinds in code order from -1, so byCode[code + 1] is the
 * kind of a code.
 */
public enum Profile {
    unknown_(-1),
    conversation_list(0),
    conversation_single(1),
    conversation_single_delete(2),
    conversation_single_blocked(3),
    message_single_update(4),
    moment_single_like(5),
    moment_single_unlike(6),
    moment_single_comment(7),
    moment_match_post(8),
    quickchat_match(9),
    lucky_money_received(10),
    live_chat_match(11),
    live_chat_recall(12);

    public static final Profile[] byCode = values();
    public static final String[] names = new String[]{"unknown_", "conversation_list", "conversation_single",
            "conversation_single_delete", "conversation_single_blocked", "message_single_update", "moment_single_like",
            "moment_single_unlike", "moment_single_comment", "moment_match_post", "quickchat_match",
            "lucky_money_received", "live_chat_match", "live_chat_recall"};
    public static final NamedEnumSerializer<Profile> nameSerializer = new NamedEnumSerializer<>(names, byCode);

    public final int code;

    Profile(int code) {
        this.code = code;
    }

    /** The kind named intent, or unknown_ for a name this version does not know. */
    public static Profile fromIntent(String intent) {
        if (intent != null) {
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(intent)) {
                    return byCode[i];
                }
            }
        }
        return unknown_;
    }

    public static Profile encodeIntent(String intent) {
        return fromIntent(intent);
    }

    @Override
    public final String toString() {
        return names[this.code + 1];
    }
}

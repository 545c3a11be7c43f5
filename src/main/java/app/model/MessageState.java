package app.model;

/**
 * Notification state of a message or a conversation, stored by code under
 * "localNotificationStatus". Only the default state, unknown_, is named by the code that reads and
 * writes it; codes start at -1, so every array here is indexed by code + 1.
 */
public enum MessageState {
    unknown_(-1);

    public static MessageState[] VALUES = values();
    public static MessageState[] valuesByCode = VALUES;

    // Enum constants are shared, so a copy is the constant itself.
    public final MessageState copy() {
        return this;
    }

    public static String[] NAMES = {"unknown_"};
    public static NamedEnumSerializer<MessageState> nameMap = new NamedEnumSerializer<>(NAMES, VALUES);
    public static NamedEnumSerializer<MessageState> nameLookup = nameMap;
    public int code;

    MessageState(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return NAMES[this.code + 1];
    }
}

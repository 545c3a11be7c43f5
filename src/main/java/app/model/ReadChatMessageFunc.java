package app.model;

/**
 * Shared Func1 for Model.readChatMessage; the argument must be a ChatMessage.
 */
final class ReadChatMessageFunc implements Func1 {
    public static final ReadChatMessageFunc INSTANCE = new ReadChatMessageFunc();

    public ReadChatMessageFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readChatMessage((ChatMessage) obj);
    }
}

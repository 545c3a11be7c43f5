package app.model;

/**
 * Shared Func1 that passes a ChatMessage to Model.readChatMessage2, not readChatMessage.
 */
final class ReadChatMessage2Func implements Func1 {
    public static final ReadChatMessage2Func INSTANCE = new ReadChatMessage2Func();

    public ReadChatMessage2Func() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readChatMessage2((ChatMessage) obj);
    }
}

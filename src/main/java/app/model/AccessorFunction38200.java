package app.model;

/**
 * Shared Func1 that passes a ChatMessage to Model.readChatMessage2, not readChatMessage.
 */
final class AccessorFunction38200 implements Func1 {
    public static final AccessorFunction38200 INSTANCE = new AccessorFunction38200();

    public AccessorFunction38200() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readChatMessage2((ChatMessage) obj);
    }
}

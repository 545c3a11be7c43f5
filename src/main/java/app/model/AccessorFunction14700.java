package app.model;

/**
 * Shared Func1 for Model.readChatMessage; the argument must be a ChatMessage.
 */
final class AccessorFunction14700 implements Func1 {
    public static final AccessorFunction14700 INSTANCE = new AccessorFunction14700();

    public AccessorFunction14700() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readChatMessage((ChatMessage) obj);
    }
}

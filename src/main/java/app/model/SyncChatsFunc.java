package app.model;

/**
 * Syncs the chats after a match request; stateless, so INSTANCE is shared.
 */
final class SyncChatsFunc implements Func1 {
    public static final SyncChatsFunc INSTANCE = new SyncChatsFunc();

    @Override
    public final Object call(Object response) {
        return OnlineMatchHelper.syncChats((Response) response);
    }
}

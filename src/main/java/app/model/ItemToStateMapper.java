package app.model;

/**
 * Builds a fresh state per bundle. The state's constructor already sorts and filters the items.
 */
final class ItemToStateMapper implements Func1 {
    public static final ItemToStateMapper INSTANCE = new ItemToStateMapper();

    public ItemToStateMapper() {
    }

    @Override
    public final Object call(Object obj) {
        SyncBundle syncBundle = (SyncBundle) obj;
        return new LiveSquareState(syncBundle.data.items, syncBundle.data.users, syncBundle.data.messages, syncBundle.pagination);
    }
}

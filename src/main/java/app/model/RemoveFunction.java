/*
 * Func1 that binds a ContentManager and a ChatMessage; each input is cast to SyncBundle and passed
 * with both to ContentManager.access$39700, whose result is returned.
 */
package app.model;

final class RemoveFunction implements Func1 {

    private final ContentManager store;

    private final ChatMessage options;

    public RemoveFunction(ContentManager store, ChatMessage options) {
        this.store = store;
        this.options = options;
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$39700(store, options, (SyncBundle) obj);
    }
}

/*
 * Func1 that casts each input to SyncBundle and returns ContentManager.access$34200 applied to the
 * bound ContentManager and that bundle.
 */
package app.model;

final class ConvertRecordFunction implements Func1 {

    private final ContentManager store;

    public ConvertRecordFunction(ContentManager store) {
        this.store = store;
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$34200(store, (SyncBundle) obj);
    }
}

/*
 * Func1 that casts each input to SyncBundle and returns manager.parseItems of it.
 */
package app.model;

final class ParseItemsMapper implements Func1 {

    private final ContentManager manager;

    public ParseItemsMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object bundle) {
        return this.manager.parseItems((SyncBundle)bundle);
    }
}

/*
 * Func1 that casts each input to SyncBundle and returns manager.parseFeeds of it.
 */
package app.model;

final class ParseFeedsMapper implements Func1 {

    private final ContentManager manager;

    public ParseFeedsMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object bundle) {
        return this.manager.parseFeeds((SyncBundle)bundle);
    }
}

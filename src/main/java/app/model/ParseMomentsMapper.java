/*
 * Func1 that casts each input to SyncBundle and returns manager.parseMoments of it.
 */
package app.model;

final class ParseMomentsMapper implements Func1 {

    private final ContentManager manager;

    public ParseMomentsMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object bundle) {
        return this.manager.parseMoments((SyncBundle)bundle);
    }
}

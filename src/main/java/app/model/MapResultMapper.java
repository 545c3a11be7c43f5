/*
 * Func1 that casts each input to SyncBundle and returns manager.mapResult of it.
 */
package app.model;

final class MapResultMapper implements Func1 {

    private final ContentManager manager;

    public MapResultMapper(ContentManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object bundle) {
        return this.manager.mapResult((SyncBundle)bundle);
    }
}

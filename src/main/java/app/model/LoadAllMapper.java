/*
 * Stateless Func1, shared through INSTANCE, mapping each SyncBundle to ContentManager.loadAll of
 * it.
 */
package app.model;

final class LoadAllMapper implements Func1 {

    public static final LoadAllMapper INSTANCE = new LoadAllMapper();

    public LoadAllMapper() {

    }

    @Override
    public final Object call(Object bundle) {
        return ContentManager.loadAll((SyncBundle)bundle);
    }
}

/*
 * Stateless Func1 shared through INSTANCE; it casts each input to SyncBundle and returns
 * SessionStore.access$29200 of it.
 */
package app.model;

final class DeserializeFunction implements Func1 {

    public static final DeserializeFunction INSTANCE = new DeserializeFunction();

    public DeserializeFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$29200((SyncBundle) obj);
    }
}

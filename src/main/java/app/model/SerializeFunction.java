/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * SessionStore.access$28800 of it.
 */
package app.model;

final class SerializeFunction implements Func1 {

    public static final SerializeFunction INSTANCE = new SerializeFunction();

    public SerializeFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$28800((SyncBundle) obj);
    }
}

/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * SessionStore.access$28000 of it.
 */
package app.model;

final class DecodeFunction implements Func1 {

    public static final DecodeFunction INSTANCE = new DecodeFunction();

    public DecodeFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$28000((SyncBundle) obj);
    }
}

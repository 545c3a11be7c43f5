/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * SessionStore.access$26200 of it.
 */
package app.model;

final class NormalizeFunction implements Func1 {

    public static final NormalizeFunction INSTANCE = new NormalizeFunction();

    public NormalizeFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$26200((SyncBundle) obj);
    }
}

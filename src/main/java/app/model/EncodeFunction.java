/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * SessionStore.access$27500 applied to it.
 */
package app.model;

final class EncodeFunction implements Func1 {

    public static final EncodeFunction INSTANCE = new EncodeFunction();

    public EncodeFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$27500((SyncBundle) obj);
    }
}

/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * SessionStore.access$24800 of it.
 */
package app.model;

final class ToStringFunction implements Func1 {

    public static final ToStringFunction INSTANCE = new ToStringFunction();

    public ToStringFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$24800((SyncBundle) obj);
    }
}

/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * SessionStore.access$25900 of it.
 */
package app.model;

final class ValidateFunction implements Func1 {

    public static final ValidateFunction INSTANCE = new ValidateFunction();

    public ValidateFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$25900((SyncBundle) obj);
    }
}

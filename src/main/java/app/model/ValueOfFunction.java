/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * SessionStore.access$24100 of it.
 */
package app.model;

final class ValueOfFunction implements Func1 {

    public static final ValueOfFunction INSTANCE = new ValueOfFunction();

    public ValueOfFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$24100((SyncBundle) obj);
    }
}

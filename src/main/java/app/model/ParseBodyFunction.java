/*
 * Stateless Func1, used through INSTANCE, that casts its input to SyncBundle and returns
 * SessionStore.access$31800 of it.
 */
package app.model;

final class ParseBodyFunction implements Func1 {

    public static final ParseBodyFunction INSTANCE = new ParseBodyFunction();

    public ParseBodyFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$31800((SyncBundle) obj);
    }
}

/*
 * Stateless Func1, used through INSTANCE, that casts each input to SyncBundle and returns
 * SessionStore.access$31500 of it.
 */
package app.model;

final class ParseHeaderFunction implements Func1 {

    public static final ParseHeaderFunction INSTANCE = new ParseHeaderFunction();

    public ParseHeaderFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$31500((SyncBundle) obj);
    }
}

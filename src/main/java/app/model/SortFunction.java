/*
 * Stateless Func1, used through INSTANCE, that returns SessionStore.access$23300 of each input
 * cast to SyncBundle.
 */
package app.model;

final class SortFunction implements Func1 {

    public static final SortFunction INSTANCE = new SortFunction();

    public SortFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return SessionStore.access$23300((SyncBundle) obj);
    }
}

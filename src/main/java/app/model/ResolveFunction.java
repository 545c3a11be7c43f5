/*
 * Func1 that binds a ContentManager and a Moment; each input, cast to SyncBundle, goes with both
 * to ContentManager.access$35100, and the result is returned.
 */
package app.model;

final class ResolveFunction implements Func1 {

    private final ContentManager store;

    private final Moment moment;

    public ResolveFunction(ContentManager store, Moment moment) {
        this.store = store;
        this.moment = moment;
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$35100(store, moment, (SyncBundle) obj);
    }
}

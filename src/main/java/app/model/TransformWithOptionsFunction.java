/*
 * Func1 that binds a ContentManager and two Moment values; each input is cast to SyncBundle, and
 * all four, in constructor order, go to ContentManager.access$35300, whose result is returned.
 */
package app.model;

final class TransformWithOptionsFunction implements Func1 {

    private final ContentManager store;

    private final Moment moment;

    private final Moment secondary;

    public TransformWithOptionsFunction(ContentManager store, Moment moment, Moment secondary) {
        this.store = store;
        this.moment = moment;
        this.secondary = secondary;
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$35300(store, moment, secondary, (SyncBundle) obj);
    }
}

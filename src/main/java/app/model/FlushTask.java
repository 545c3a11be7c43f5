/*
 * VoidCallback2 that, when called, runs ContentManager.access$38200 with the ContentManager and
 * Moment captured at construction, and returns nothing.
 */
package app.model;

final class FlushTask implements VoidCallback2 {

    private final ContentManager store;

    private final Moment moment;

    public FlushTask(ContentManager store, Moment moment) {
        this.store = store;
        this.moment = moment;
    }

    @Override
    public final void call() {
        ContentManager.access$38200(store, moment);
    }
}

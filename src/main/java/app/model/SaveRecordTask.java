/*
 * VoidCallback2 that, when called, runs ContentManager.access$34300 with the ContentManager and
 * Moment captured at construction.
 */
package app.model;

final class SaveRecordTask implements VoidCallback2 {

    private final ContentManager store;

    private final Moment moment;

    public SaveRecordTask(ContentManager store, Moment moment) {
        this.store = store;
        this.moment = moment;
    }

    @Override
    public final void call() {
        ContentManager.access$34300(store, moment);
    }
}

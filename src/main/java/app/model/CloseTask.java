/*
 * Runnable that, when run, calls ContentManager.access$38500 with the ContentManager and Moment
 * captured at construction, and returns nothing.
 */
package app.model;

final class CloseTask implements Runnable {

    private final ContentManager store;

    private final Moment moment;

    public CloseTask(ContentManager store, Moment moment) {
        this.store = store;
        this.moment = moment;
    }

    @Override
    public final void run() {
        ContentManager.access$38500(store, moment);
    }
}

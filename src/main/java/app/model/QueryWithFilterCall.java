/*
 * ResultCallable4 that captures a ContentManager, two Moment values and an Action1 handler, and on
 * call returns ContentManager.access$34700 of all four in constructor order. The handler is only
 * passed on and is never invoked here.
 */
package app.model;

final class QueryWithFilterCall implements ResultCallable4 {

    private final ContentManager store;

    private final Moment moment;

    private final Moment secondary;

    private final Action1 handler;

    public QueryWithFilterCall(ContentManager store, Moment moment, Moment secondary, Action1 handler) {
        this.store = store;
        this.moment = moment;
        this.secondary = secondary;
        this.handler = handler;
    }

    @Override
    public final Object call() {
        return ContentManager.access$34700(store, moment, secondary, handler);
    }
}

/*
 * java.util.concurrent.Callable that captures a ContentManager and a Moment and returns
 * ContentManager.access$49000 of them when called, so it can be submitted to an ExecutorService.
 */
package app.model;

import java.util.concurrent.Callable;

final class FetchCallable3 implements Callable {

    private final ContentManager store;

    private final Moment moment;

    public FetchCallable3(ContentManager store, Moment moment) {
        this.store = store;
        this.moment = moment;
    }

    @Override
    public final Object call() {
        return ContentManager.access$49000(store, moment);
    }
}

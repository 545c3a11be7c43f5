/*
 * Callable that runs manager.fetchMomentsCall on the captured moment and returns its result; any
 * unchecked exception it throws propagates out of call().
 */
package app.model;

import java.util.concurrent.Callable;

final class FetchMomentsCallable implements Callable {
    private final ContentManager manager;
    private final Moment moment;

    public FetchMomentsCallable(ContentManager manager, Moment moment) {
        this.manager = manager;
        this.moment = moment;
    }

    @Override
    public final Object call() {
        return this.manager.fetchMomentsCall(this.moment);
    }
}

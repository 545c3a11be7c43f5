package app.model;

import rx.functions.Action1;

/**
 * Drops an error of a request whose failure needs no answer.
 */
public final class IgnoreErrorHandler implements Action1<Throwable> {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    private IgnoreErrorHandler() {
    }

    @Override
    public final void call(Throwable error) {
        // The request is retried on the next load, so a failure is dropped here.
    }
}

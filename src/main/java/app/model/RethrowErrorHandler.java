package app.model;

import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action1;

/**
 * The error handler of a subscription that names none: the error is rethrown.
 */
public final class RethrowErrorHandler {

    public static final dWB<Throwable> keb = new dWB<Throwable>() {
        @Override
        public void call(Throwable t) {
            throw new OnErrorNotImplementedException(t);
        }
    };

    private RethrowErrorHandler() {
    }
}

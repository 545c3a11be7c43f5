package app.model;

import rx.exceptions.OnErrorNotImplementedException;

/**
 * The error ends a subscription can be given: DEFAULT logs the error, IGNORE drops it, and
 * UNHANDLED raises it as a subscription that had no error end would.
 */
public final class ErrorHandlers {

    public static final ErrorAction DEFAULT = ErrorAction.INSTANCE;

    public static final Callback IGNORE = new Callback() {
        @Override
        public void call(Object error) {
            // dropped on purpose
        }
    };

    public static final dWB UNHANDLED = new dWB() {
        @Override
        public void call(Object error) {
            throw new OnErrorNotImplementedException((Throwable) error);
        }
    };

    private ErrorHandlers() {
    }
}

package app.model;

import rx.functions.Action1;

/**
 * Logs an error of the red-dot store's stream; the dots keep their last state.
 */
public final class RedDotStoreErrors implements Action1<Throwable> {
    public static final RedDotStoreErrors INSTANCE = new RedDotStoreErrors();

    private RedDotStoreErrors() {
    }

    @Override
    public final void call(Throwable error) {
        ErrorLogger2.log(error);
    }
}

package app.model;

import rx.functions.Func0;

/**
 * Builds the request for the count of the super like list (see PageLoader2.observeCount).
 */
public final class ReadySource implements Func0<okhttp3.Request> {
    public static final ReadySource INSTANCE = new ReadySource();

    private ReadySource() {}

    @Override
    public final okhttp3.Request call() {
        return PageLoader2.buildCountRequest();
    }
}

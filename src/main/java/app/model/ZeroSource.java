package app.model;

import rx.functions.Func0;

/**
 * Builds the request for the total count of the super like list (see PageLoader2.observeTotal).
 */
public final class ZeroSource implements Func0<okhttp3.Request> {
    public static final ZeroSource INSTANCE = new ZeroSource();

    private ZeroSource() {}

    @Override
    public final okhttp3.Request call() {
        return PageLoader2.buildTotalRequest();
    }
}

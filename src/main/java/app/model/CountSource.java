package app.model;

import java.util.concurrent.Callable;

import rx.functions.Func0;

/**
 * Sends the count request the factory builds; the stream it gives emits the count
 * (see PageLoader2.mapCount).
 */
public final class CountSource implements Callable {
    private final PageLoader2 loader;
    private final Func0<okhttp3.Request> call;

    public CountSource(PageLoader2 loader, Func0<okhttp3.Request> call) {
        this.loader = loader;
        this.call = call;
    }

    @Override
    public final Object call() {
        return PageLoader2.mapCount(this.loader, this.call);
    }
}

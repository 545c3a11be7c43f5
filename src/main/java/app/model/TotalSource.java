package app.model;

import java.util.concurrent.Callable;

import rx.functions.Func0;

/**
 * Sends the total count request the factory builds; the stream it gives emits the total count
 * (see PageLoader2.mapTotal).
 */
public final class TotalSource implements Callable {
    private final PageLoader2 loader;
    private final Func0<okhttp3.Request> call;

    public TotalSource(PageLoader2 loader, Func0<okhttp3.Request> call) {
        this.loader = loader;
        this.call = call;
    }

    @Override
    public final Object call() {
        return PageLoader2.mapTotal(this.loader, this.call);
    }
}

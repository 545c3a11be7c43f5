package app.model;

import java.util.concurrent.Callable;

/**
 * Builds the request for the product lists at url; SubscriptionManager.fetchAllLikers runs it.
 */
final class StringTask2 implements Callable {
    private final SubscriptionManager manager;
    private final String url;

    public StringTask2(SubscriptionManager manager, String url) {
        this.manager = manager;
        this.url = url;
    }

    @Override
    public final Object call() {
        return SubscriptionManager.requestProducts(this.manager, this.url);
    }
}

/*
 * Callable that defers a lookup: when called it hands its handler and key to
 * ContactRequestHandler.lookup and returns that result unchanged, so the lookup runs only when the
 * caller invokes it.
 */
package app.model;

import java.util.concurrent.Callable;

final class LookupCallable
        implements Callable {

    private final ContactRequestHandler host;
    private final String lookupKey;


    public LookupCallable(ContactRequestHandler host, String lookupKey) {
        this.host = host;
        this.lookupKey = lookupKey;
    }


    @Override
    public final Object call() {
        return ContactRequestHandler.lookup(host, lookupKey);
    }

}

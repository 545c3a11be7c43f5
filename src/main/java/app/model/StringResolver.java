/*
 * Each call returns a new cold Observable from NetworkStateMonitor.loadUrlAsync for the stored
 * key; the fetch starts only when that Observable is subscribed.
 */
package app.model;

import rx.functions.Func0;

final class StringResolver implements Func0 {
    private final String key;

    public StringResolver(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return NetworkStateMonitor.loadUrlAsync(this.key);
    }
}

/*
 * Runs NetworkStateMonitor.loadUrl for its url on whichever thread calls it. loadUrlAsync puts
 * that call on the io scheduler.
 */
package app.model;

import java.util.concurrent.Callable;

final class UrlFetchCall implements Callable {
    private final String key;

    public UrlFetchCall(String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return NetworkStateMonitor.loadUrl(this.key);
    }
}

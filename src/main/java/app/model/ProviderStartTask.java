/*
 * Runnable that passes the LocationRequest to ResponseDispatcher.handleRequest, then calls start()
 * on that same dispatcher, in that order.
 */
package app.model;

import com.google.android.gms.location.LocationRequest;

final class ProviderStartTask implements Runnable {
    private final ResponseDispatcher provider;
    private final LocationRequest request;

    ProviderStartTask(ResponseDispatcher provider, LocationRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final void run() {
        ResponseDispatcher.handleRequest(provider, request);
        this.provider.start();
    }
}

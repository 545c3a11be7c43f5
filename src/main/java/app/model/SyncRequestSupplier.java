package app.model;

import rx.functions.Func0;

/**
 * Builds the request for the visits changed since the last sync at the url (see PageSyncManager.buildSyncRequest).
 */
final class SyncRequestSupplier implements Func0<okhttp3.Request> {
    private final String url;

    public SyncRequestSupplier(final String url) {
        this.url = url;
    }

    @Override
    public final okhttp3.Request call() {
        return PageSyncManager.buildSyncRequest(this.url);
    }
}

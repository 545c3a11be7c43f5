package app.model;

import rx.functions.Func0;

/**
 * Builds the request for the next page of the visits list at the url (see PageSyncManager.buildPageRequest).
 */
final class PageRequestSupplier implements Func0<okhttp3.Request> {
    private final String url;

    public PageRequestSupplier(final String url) {
        this.url = url;
    }

    @Override
    public final okhttp3.Request call() {
        return PageSyncManager.buildPageRequest(this.url);
    }
}

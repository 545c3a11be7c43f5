package app.model;

import rx.functions.Func1;

/**
 * Reads the sync's response into a bundle and takes it in (see PageSyncManager.readBundle and
 * PageSyncManager.applySync).
 */
final class ApplySyncFunction implements Func1<okhttp3.Response, DefaultHolder> {
    private final PageSyncManager manager;
    private final ListMeta record;

    public ApplySyncFunction(final PageSyncManager manager, final ListMeta record) {
        this.manager = manager;
        this.record = record;
    }

    @Override
    public final DefaultHolder call(final okhttp3.Response response) {
        return PageSyncManager.applySync(this.manager, this.record, PageSyncManager.readBundle(response));
    }
}

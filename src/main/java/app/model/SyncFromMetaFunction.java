package app.model;

import rx.Observable;
import rx.functions.Func1;

/**
 * Continues the sync from the stored paging record (see PageSyncManager.syncFromMeta).
 */
final class SyncFromMetaFunction implements Func1<ListMeta, Observable<Object>> {
    private final PageSyncManager manager;

    public SyncFromMetaFunction(final PageSyncManager manager) {
        this.manager = manager;
    }

    @Override
    public final Observable<Object> call(final ListMeta record) {
        return PageSyncManager.syncFromMeta(this.manager, record);
    }
}

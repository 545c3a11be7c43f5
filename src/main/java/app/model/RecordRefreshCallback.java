/*
 * Relays a single delivered DownloadTask to DownloadManager.onTaskRefresh for the captured
 * presenter; a value of any other type fails the cast.
 */
package app.model;

final class RecordRefreshCallback implements Action1 {
    private final DownloadManager presenter;

    public RecordRefreshCallback(final DownloadManager presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object o) {
        DownloadManager.onTaskRefresh(this.presenter, (DownloadTask)o);
    }
}

/*
 * Forwards a download task and its Throwable to DownloadManager.onTaskError, together with the
 * presenter and the Action1 callback captured at construction.
 */
package app.model;

final class RecordErrorCallback implements Action2 {
    private final DownloadManager presenter;
    private final Action1 callback;

    public RecordErrorCallback(final DownloadManager presenter, final Action1 callback) {
        super();
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void call(final Object o, final Object o2) {
        DownloadManager.onTaskError(this.presenter, this.callback, (DownloadTask)o, (Throwable)o2);
    }
}

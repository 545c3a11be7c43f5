/*
 * Forwards a download task and its Boolean result to DownloadManager.onTaskCompleted for the
 * presenter captured at construction.
 */
package app.model;

final class RecordBooleanCallback implements Action2 {
    private final DownloadManager presenter;

    public RecordBooleanCallback(final DownloadManager presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object o, final Object o2) {
        DownloadManager.onTaskCompleted(this.presenter, (DownloadTask)o, (Boolean)o2);
    }
}

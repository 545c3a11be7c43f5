/*
 * Hands each delivered DownloadTask to DownloadManager.onTaskUpdated, together with the presenter
 * captured at construction.
 */
package app.model;

final class RecordUpdateCallback implements Action1 {
    private final DownloadManager presenter;

    public RecordUpdateCallback(final DownloadManager presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object o) {
        DownloadManager.onTaskUpdated(this.presenter, (DownloadTask)o);
    }
}

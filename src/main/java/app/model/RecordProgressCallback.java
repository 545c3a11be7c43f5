/*
 * Relays a download task and an Integer value to DownloadManager.onTaskProgress for the presenter
 * captured at construction.
 */
package app.model;

final class RecordProgressCallback implements Action2 {
    private final DownloadManager presenter;

    public RecordProgressCallback(final DownloadManager presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object o, final Object o2) {
        DownloadManager.onTaskProgress(this.presenter, (DownloadTask)o, (Integer)o2);
    }
}

/*
 * Relays a download task and the String delivered alongside it to DownloadManager.onTaskMessage
 * for the captured presenter.
 */
package app.model;

final class RecordStringCallback implements Action2 {
    private final DownloadManager presenter;

    public RecordStringCallback(final DownloadManager presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void call(final Object o, final Object o2) {
        DownloadManager.onTaskMessage(this.presenter, (DownloadTask)o, (String)o2);
    }
}

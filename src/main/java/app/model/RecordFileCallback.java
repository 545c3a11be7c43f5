/*
 * Passes a download task and the File delivered with it to DownloadManager.onTaskFile, along with
 * the captured presenter and Action1 callback.
 */
package app.model;

import java.io.File;

final class RecordFileCallback implements Action2 {
    private final DownloadManager presenter;
    private final Action1 callback;

    public RecordFileCallback(final DownloadManager presenter, final Action1 callback) {
        super();
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void call(final Object o, final Object o2) {
        DownloadManager.onTaskFile(this.presenter, this.callback, (DownloadTask)o, (File)o2);
    }
}

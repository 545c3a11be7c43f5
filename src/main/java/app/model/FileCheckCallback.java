/*
 * Handles a recording failure by sending the output path and an error to the UI thread, where a
 * FileErrorNotifier passes them back to the presenter.
 */
package app.model;

import java.io.File;
import java.io.FileNotFoundException;

final class FileCheckCallback implements CameraListeners.FailureListener {
    private final VideoRecordPresenter owner;
    private final java.lang.String filePath;

    public final void onFailure(int number, java.lang.Exception exception) {
        // a missing output file counts as an error even when none was reported
        java.lang.Exception error = exception == null && !new File(filePath).exists()
                ? new FileNotFoundException() : exception;
        // The error reaches the presenter as null only when none was reported and the file at
        // filePath exists.
        UiHandler.runOnUiThread(new FileErrorNotifier(owner, filePath, error));
    }

    public FileCheckCallback(VideoRecordPresenter presenter, java.lang.String filePath) {
        super();
        this.owner = presenter;
        this.filePath = filePath;
    }
}

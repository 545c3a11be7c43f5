package app.model;

/**
 * Carries the path and error to VideoRecordPresenter.access$9000 when run. The error may be null.
 */
final class FileErrorNotifier implements java.lang.Runnable {
    private final VideoRecordPresenter owner;
    private final java.lang.String filePath;
    private final java.lang.Exception error;

    public final void run() {
        VideoRecordPresenter.access$9000(owner, filePath, error);
    }

    public FileErrorNotifier(VideoRecordPresenter owner, java.lang.String filePath, java.lang.Exception error) {
        this.owner = owner;
        this.filePath = filePath;
        this.error = error;
    }
}

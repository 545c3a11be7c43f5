/*
 * Shared handler that passes a download failure, cast to Throwable, to
 * UpdateChecker.onDownloadError, which shows an error toast.
 */
package app.model;

final class DownloadErrorHandler implements dWB {
    public static final DownloadErrorHandler INSTANCE = new DownloadErrorHandler();

    public DownloadErrorHandler() {
    }

    @Override
    public final void call(Object o) {
        UpdateChecker.onDownloadError((Throwable) o);
    }
}

package app.model;

/**
 * Stateless action that forwards a DownloadTask and its Throwable to
 * PopupDialogs.handleExportError through one shared INSTANCE.
 */
final class ExporterCaller implements Action2<DownloadTask, Throwable> {
    public static final ExporterCaller INSTANCE = new ExporterCaller();

    public ExporterCaller() {}

    @Override
    public final void call(final DownloadTask downloadTask, final Throwable t) {
        PopupDialogs.handleExportError(downloadTask, t);
    }
}

package app.model;

/**
 * Runnable that passes a captured DownloadTask and StringBuilder, in that order, to
 * PopupDialogs.writeExporter each time it runs.
 */
final class ExporterRunnable implements Runnable {
    private final DownloadTask writer;
    private final StringBuilder builder;

    public ExporterRunnable(final DownloadTask writer, final StringBuilder builder) {
        this.writer = writer;
        this.builder = builder;
    }

    @Override
    public final void run() {
        PopupDialogs.writeExporter(this.writer, this.builder);
    }
}

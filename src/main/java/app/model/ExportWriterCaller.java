package app.model;

import java.io.File;

/**
 * Two-argument action that passes a DownloadTask and a File, preceded by the captured
 * StringBuilder, to PopupDialogs.writeExport.
 */
final class ExportWriterCaller implements Action2<DownloadTask, File> {
    /**
     * The same builder instance is handed over on every call; it is not copied here.
     */
    private final StringBuilder builder;

    public ExportWriterCaller(final StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void call(final DownloadTask downloadTask, final File file) {
        PopupDialogs.writeExport(this.builder, downloadTask, file);
    }
}

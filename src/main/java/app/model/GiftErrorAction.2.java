package app.model;

import java.io.File;

/**
 * Deletes the target file when its download fails.
 */
final class GiftErrorAction implements Action2 {
    private final File file;

    public GiftErrorAction(File file1) {
        file = file1;
    }

    @Override
    public final void call(Object o, Object o1) {
        SvgaResLoader.onDownloadError(file, (DownloadTask) o, (Throwable) o1);
    }

}

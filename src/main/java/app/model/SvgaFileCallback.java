/*
 * Shared download-success callback that casts its two arguments and forwards them to
 * SvgaResLoader.onDownloadSuccess.
 */
package app.model;

import java.io.File;

final class SvgaFileCallback implements Action2 {

    public static final SvgaFileCallback INSTANCE = new SvgaFileCallback();

    public SvgaFileCallback() {
    }

    @Override
    public final void call(Object obj, Object obj2) {
        SvgaResLoader.onDownloadSuccess((DownloadTask) obj, (File) obj2);
    }
}

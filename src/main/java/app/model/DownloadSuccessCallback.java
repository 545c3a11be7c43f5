/*
 * Success callback for a gift download: it passes its config and the downloaded file to
 * GiftResourceCache.onDownloadSuccess, which unpacks stick-face archives.
 */
package app.model;

import java.io.File;

final class DownloadSuccessCallback implements Action2 {
    private final ComboConfig comboConfig;

    public DownloadSuccessCallback(ComboConfig config) {
        this.comboConfig = config;
    }

    @Override
    public final void call(Object download, Object file) {
        GiftResourceCache.onDownloadSuccess(this.comboConfig, (DownloadTask) download, (File) file);
    }
}

/*
 * Error callback for a gift download: it hands the cache path it was built with to
 * GiftResourceCache.onDownloadError, which deletes that file.
 */
package app.model;

final class DownloadErrorCallback implements Action2 {
    private final String cachePath;

    public DownloadErrorCallback(String path) {
        this.cachePath = path;
    }

    @Override
    public final void call(Object download, Object error) {
        GiftResourceCache.onDownloadError(this.cachePath, (DownloadTask) download, (Throwable) error);
    }
}

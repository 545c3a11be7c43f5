/*
 * Background task that unpacks an already cached stick-face archive for one config through
 * GiftResourceCache.extractCachedStickFace.
 */
package app.model;

final class DownloadRunnable implements Runnable {
    private final ComboConfig comboConfig;

    public DownloadRunnable(ComboConfig config) {
        this.comboConfig = config;
    }

    @Override
    public final void run() {
        GiftResourceCache.extractCachedStickFace(this.comboConfig);
    }
}

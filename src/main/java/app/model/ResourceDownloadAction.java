/*
 * Shared stateless Action1 that downloadGifts applies to each ComboConfig to queue its download.
 */
package app.model;

final class ResourceDownloadAction implements Action1 {
    public static final ResourceDownloadAction INSTANCE = new ResourceDownloadAction();

    public ResourceDownloadAction() {}

    @Override
    public final void call(Object config) {
        GiftResourceCache.startDownload((ComboConfig) config);
    }
}

/*
 * Builds, without sending, a GET request for the left-banner feed. Its URL is the shared decoded
 * 12-character prefix followed by AbTestFlags.getLeftBannerActivity, made absolute by
 * ContentSyncer.resolveUrl. It is the request source that ContentSyncer.buildPendingFeed loads.
 */
package app.model;

final class FetchRequestCallable implements ResultCallable4 {
    public static final FetchRequestCallable INSTANCE = new FetchRequestCallable();

    public FetchRequestCallable() {
    }

    @Override
    public final Object call() {

        okhttp3.Request.Builder builder = ApiClient2.buildDetailedReport().url(ContentSyncer.resolveUrl(ContentSyncer.decodeStrings(new int[]{727577905, -1357379457, 107515960, 1957361893, 865981798, -1411316196}, 12).intern() + AbTestFlags.getLeftBannerActivity())).method("GET", null);
        okhttp3.Request rn = builder.build();
        int slot = ContentSyncer.currentSlot + 101;
        ContentSyncer.nextSlot = slot % 128;
        if (slot % 2 == 0) {
            ((ContentSyncer) null).hashCode();
        }
        return rn;
    }
}

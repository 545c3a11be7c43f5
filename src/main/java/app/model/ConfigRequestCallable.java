/*
 * Builds, without sending, a GET request for the moment-banner feed. Its URL is a decoded path
 * prefix followed by AbTestFlags.getMomentBannerActivity, made absolute by
 * ContentSyncer.resolveUrl.
 */
package app.model;

final class ConfigRequestCallable implements ResultCallable4 {
    public static final ConfigRequestCallable INSTANCE = new ConfigRequestCallable();

    public ConfigRequestCallable() {
    }

    @Override
    public final Object call() {
        // The prefix is the same 12-character decoded string that FetchRequestCallable uses, so
        // only the appended activity id differs.
        okhttp3.Request.Builder builder = ApiClient2.buildDetailedReport().url(ContentSyncer.resolveUrl(ContentSyncer.decodeStrings(new int[]{727577905, -1357379457, 107515960, 1957361893, 865981798, -1411316196}, 12).intern() + AbTestFlags.getMomentBannerActivity())).method("GET", null);
        okhttp3.Request rn = builder.build();
        ContentSyncer.nextSlot = (ContentSyncer.currentSlot + 9) % 128;
        return rn;
    }
}

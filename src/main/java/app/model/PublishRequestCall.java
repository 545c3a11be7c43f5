/*
 * Builds, without sending, a PATCH request whose URL is PublishService.buildPath of a decoded
 * string followed by the key. Its body is the item encoded by ActionItem.jsonCodec and created
 * with ApiClient2.sharedSettings.
 */
package app.model;

final class PublishRequestCall implements dWE {
    private final String key;
    private final ActionItem item;

    public PublishRequestCall(String key, ActionItem item) {
        this.key = key;
        this.item = item;
    }

    @Override
    public final Object call() {
        okhttp3.Request.Builder rb = ApiClient2.loadSettings()
                .url(PublishService.buildPath(PublishService.decodeString(false, new int[] {}, new byte[] {}).intern() + key))
                .method("PATCH", okhttp3.RequestBody.create(ApiClient2.sharedSettings, ActionItem.jsonCodec.encode(item)));
        okhttp3.Request request = rb.build();
        // The request is complete before the shared counters advance, so this update does not
        // change what is returned.
        int nextSeq = PublishService.sequence + 75;
        PublishService.sequenceNext = nextSeq % 128;
        int check = nextSeq % 2;
        if (check != 0) {
            try {
                int[] arr = (int[])null;
                int len = arr.length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return request;
    }
}

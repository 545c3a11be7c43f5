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
        dRn.u131 rb = ApiClient2.loadSettings()
                .ʻₗ(PublishService.buildPath(PublishService.decodeString(false, new int[] {}, new byte[] {}).intern() + key))
                .ˎ("PATCH", dRl.ॱ(ApiClient2.sharedSettings, ActionItem.jsonCodec.encode(item)));
        if (rb.jaq == null) {
            throw new IllegalStateException("url == null");
        }
        dRn request = new dRn(rb);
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

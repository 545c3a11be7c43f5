package app.model;

public final class RawGetRequestCall implements ResultCallable4 {
    private final String url;

    public RawGetRequestCall(String url) {
        this.url = url;
    }

    /**
     * Sends GET to the given url unchanged, without buildUrl; a null url in the builder throws.
     */
    public final Object call() {
        HttpRequest2.RequestBuilder builder = PutongApp.apiClient.loadSettings().url(this.url).method("GET", null);
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest2(builder);
    }
}

package app.model;

final class RequestCallable4 implements ResultCallable4 {
    private final String key;
    private final ContentItem type;

    public RequestCallable4(String key, ContentItem type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public final Object call() {
        ApiClient2 settings = ApiClient2.loadSettings();
        HttpRequest2.RequestBuilder builder = settings.url(this.key);
        ContentItem item = this.type;
        String json = ContentItem.jsonSchema.serialize(item);
        MediaClient mediaType = ApiClient2.sharedSettings;
        RequestBody body = RequestBody.create(mediaType, json);
        builder = builder.method("POST", body);
        if (builder.url == null) {
            throw new IllegalStateException("url == null");
        } else {
            HttpRequest2 request = new HttpRequest2(builder);
            return request;
        }
    }
}

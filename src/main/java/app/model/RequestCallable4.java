/*
 * Builds, without sending, a POST request: it starts from ApiClient2's shared builder settings,
 * targets the stored key as the URL, and carries the ContentItem serialized to JSON as its body.
 */
package app.model;

import okhttp3.RequestBody;

final class RequestCallable4 implements ResultCallable4 {
    private final String key;
    private final ContentItem type;

    public RequestCallable4(String key, ContentItem type) {
        this.key = key;
        this.type = type;
    }

    @Override
    public final Object call() {
        okhttp3.Request.Builder settings = ApiClient2.loadSettings();
        okhttp3.Request.Builder builder = settings.url(this.key);
        ContentItem item = this.type;
        String json = ContentItem.jsonSchema.serialize(item);
        // The body's media type is taken from ApiClient2.sharedSettings rather than set here.
        okhttp3.MediaType mediaType = ApiClient2.sharedSettings;
        RequestBody body = RequestBody.create(mediaType, json);
        builder = builder.method("POST", body);
        okhttp3.Request request = builder.build();
        return request;
    }
}

package app.model;

/** The GET of the fixed titles resource. */
final class ResourceRequest implements ResultCallable4<okhttp3.Request> {
    static final ResourceRequest INSTANCE = new ResourceRequest();

    private ResourceRequest() {
    }

    @Override
    public final okhttp3.Request call() {
        return ContentManager.buildResourceRequest();
    }
}

package app.model;

/**
 * A request together with the parser that reads its response body.
 */
public final class TypedRequest<T> {
    public final ResultCallable4<okhttp3.Request> request;
    public final JsonAdapter<T> parser;

    public TypedRequest(ResultCallable4<okhttp3.Request> request, JsonAdapter<T> parser) {
        this.request = request;
        this.parser = parser;
    }

    /** The response, read by the parser, once subscribed. */
    public final CacheLoader<T> toObservable() {
        return new CacheLoader<>(request, parser);
    }
}

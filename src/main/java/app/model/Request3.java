package app.model;

/**
 * A request that a {@link RequestFactory2} answers: its URL and method.
 */
public final class Request3 {
    public final String url;
    public final String method;

    public Request3(String url, String method) {
        this.url = url;
        this.method = method;
    }
}

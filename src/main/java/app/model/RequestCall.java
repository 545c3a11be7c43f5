/*
 * Callable capturing one Collection2 whose call returns a DataSource static helper's result for
 * that captured value.
 */
package app.model;

final class RequestCall implements ResultCallable4 {
    private final Collection2 request;
    public RequestCall(Collection2 request) {
        this.request = request;
    }
    @Override
    public final Object call() {
        return DataSource.access$19700(request);
    }
}

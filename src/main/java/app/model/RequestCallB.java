/*
 * Callable capturing one Collection2 whose call returns the result of a different DataSource
 * static helper for it.
 */
package app.model;

final class RequestCallB implements ResultCallable4 {
    private final Collection2 request;
    public RequestCallB(Collection2 request) {
        this.request = request;
    }
    @Override
    public final Object call() {
        return DataSource.access$39700(request);
    }
}

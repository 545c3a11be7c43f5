/*
 * Callable bound to one DataSource that, on each call, returns the result of a DataSource static
 * helper for it.
 */
package app.model;

public final class ApiCall implements ResultCallable4 {
    private final DataSource api;
    public ApiCall(DataSource api) {
        this.api = api;
    }
    @Override
    public final Object call() {
        return DataSource.access$18700(api);
    }
}

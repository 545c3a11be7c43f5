/*
 * Callable holding one DataSource whose call returns a DataSource static helper's result for that
 * instance.
 */
package app.model;

final class ApiCallB implements ResultCallable4 {
    private final DataSource api;
    public ApiCallB(DataSource api) {
        this.api = api;
    }
    @Override
    public final Object call() {
        return DataSource.access$15100(api);
    }
}

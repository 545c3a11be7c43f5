/*
 * Func1 bound to one DataSource that casts each input to SyncBundle and returns that DataSource's
 * static helper result.
 */
package app.model;

final class ApiApply implements Func1 {
    private final DataSource api;
    public ApiApply(DataSource api) {
        this.api = api;
    }
    @Override
    public final Object call(Object o) {
        return DataSource.access$33900(api, (SyncBundle) o);
    }
}

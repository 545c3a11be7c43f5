/*
 * Func1 bound to one DataSource that casts its input to Pair3 and returns a DataSource helper
 * result.
 */
package app.model;

final class ApiQueryApply implements Func1 {
    private final DataSource api;
    public ApiQueryApply(DataSource api) {
        this.api = api;
    }
    @Override
    public final Object call(Object o) {
        return DataSource.access$41000(api, (Pair3) o);
    }
}

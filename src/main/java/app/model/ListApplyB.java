/*
 * Func1 bound to one DataSource that casts its input to a raw List and returns a DataSource helper
 * result for both.
 */
package app.model;

import java.util.List;

final class ListApplyB implements Func1 {
    private final DataSource api;
    public ListApplyB(DataSource api) {
        this.api = api;
    }
    @Override
    public final Object call(Object o) {
        return DataSource.access$31500(api, (List) o);
    }
}

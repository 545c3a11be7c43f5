/*
 * Stateless shared Func1 that casts its input to a raw List and returns a DataSource helper
 * result.
 */
package app.model;

import java.util.List;

final class ListApply implements Func1 {
    public static final ListApply INSTANCE = new ListApply();
    @Override
    public final Object call(Object o) {
        return DataSource.access$35000((List) o);
    }
}

package app.model;

import java.util.List;

/**
 * Passes the items that the list it holds does not contain yet; the list is read at each call,
 * so items added to it meanwhile are filtered out too.
 */
final class AbsentFilter implements Func1 {
    private final List list;

    public AbsentFilter(List list) {
        this.list = list;
    }

    @Override
    public final Object call(Object item) {
        return !list.contains(item);
    }
}

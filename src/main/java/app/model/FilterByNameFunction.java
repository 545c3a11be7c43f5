/*
 * Func1 that binds a ContentManager and a name and returns ContentManager.access$37100 applied to
 * them and each input cast to List; an input that is not a List throws ClassCastException.
 */
package app.model;

import java.util.List;

final class FilterByNameFunction implements Func1 {

    private final ContentManager store;

    private final String name;

    public FilterByNameFunction(ContentManager store, String name) {
        this.store = store;
        this.name = name;
    }

    @Override
    public final Object call(Object obj) {
        return ContentManager.access$37100(store, name, (List) obj);
    }
}

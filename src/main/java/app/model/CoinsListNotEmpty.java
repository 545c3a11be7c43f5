/*
 * Shared filter predicate that is true only when the given List has elements; a null input throws
 * on isEmpty.
 */
package app.model;

import java.util.List;

final class CoinsListNotEmpty implements Func1 {
    public static final CoinsListNotEmpty INSTANCE;

    @Override
    public final Object call(Object value) {
        return !((List) value).isEmpty();
    }

    static {
        INSTANCE = new CoinsListNotEmpty();
    }

    public CoinsListNotEmpty() {
    }
}

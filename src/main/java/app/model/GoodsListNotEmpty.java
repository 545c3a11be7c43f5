/*
 * Shared filter predicate that is true for non-empty lists, used so empty coin product lists never
 * reach GoodsListConsumer.
 */
package app.model;

import java.util.List;

final class GoodsListNotEmpty implements Func1 {
    public static final GoodsListNotEmpty INSTANCE;

    @Override
    public final Object call(Object value) {
        return !((List) value).isEmpty();
    }

    static {
        INSTANCE = new GoodsListNotEmpty();
    }

    public GoodsListNotEmpty() {
    }
}

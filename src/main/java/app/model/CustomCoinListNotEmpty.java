/*
 * Filter predicate that is true for non-empty lists; LiveGiftPresenter uses it so
 * MerchandiseConsumer can always read the first custom-coin entry.
 */
package app.model;

import java.util.List;

final class CustomCoinListNotEmpty implements Func1 {
    public static final CustomCoinListNotEmpty INSTANCE;

    @Override
    public final Object call(Object value) {
        return !((List) value).isEmpty();
    }

    static {
        INSTANCE = new CustomCoinListNotEmpty();
    }

    public CustomCoinListNotEmpty() {
    }
}

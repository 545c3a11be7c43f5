/*
 * Stateless test that yields true for a product list with at least one entry; shared through
 * INSTANCE.
 */
package app.model;

import java.util.List;

final class NonEmptyListPredicate implements Func1 {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final Object call(Object o) {
        List<ProductEntry> list = (List) o;
        return !list.isEmpty();
    }
}

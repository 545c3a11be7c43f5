/*
 * Predicate that is true for a ComboConfig whose count is above zero; GiftInfoAction uses it to
 * pick the fast gift.
 */
package app.model;

final class PositiveCountPredicate implements Func1 {
    public static final PositiveCountPredicate INSTANCE = new PositiveCountPredicate();

    @Override
    public final Object call(Object o) {
        return ((ComboConfig) o).count > 0;
    }

    public PositiveCountPredicate() {
    }
}

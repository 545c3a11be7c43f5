package app.model;

import java.util.Collection;
import java.util.List;

/**
 * Pair and collection helpers under the names ContentManager calls them by.
 */
public final class tn {

    private tn() {
    }

    /** The pair (first, second). */
    public static <A, B> Pair3<A, B> ˊˊ(A first, B second) {
        return new Pair3<>(first, second);
    }

    /** The items that pass test, in their order, as a new list. */
    public static <T> List<T> ˋ(Collection<T> items, rx.functions.Func1<? super T, Boolean> test) {
        return CollectionUtils.filter(items, test);
    }
}

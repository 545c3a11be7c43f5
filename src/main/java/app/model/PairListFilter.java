/*
 * Rx filter that passes only a non-null Pair3 whose first value is a non-empty List.
 */
package app.model;

import java.util.List;
import rx.functions.Func1;

public final class PairListFilter implements Func1 {
    public static final PairListFilter INSTANCE = new PairListFilter();

    @Override
    public final Object call(Object o) {
        Pair3 r = (Pair3) o;
        return r != null && !((List) r.first).isEmpty();
    }
}

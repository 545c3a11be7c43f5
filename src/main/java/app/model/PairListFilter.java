package app.model;

import java.util.List;

public final class PairListFilter implements ValueMapper {
    public static final PairListFilter INSTANCE = new PairListFilter();

    /**
     * True only for a non-null pair whose first element, which must be a List, has entries.
     */
    @Override
    public final Object call(Object o) {
        Pair3 r = (Pair3) o;
        return r != null && !((List) r.first).isEmpty();
    }
}

/*
 * Two-argument combiner that casts both inputs to List and packs them, left first, into a new
 * Pair3; the shared INSTANCE holds no state.
 */
package app.model;

import java.util.List;

final class PairCombiner implements Func2 {
    public static final PairCombiner INSTANCE = new PairCombiner();

    public PairCombiner() {
    }

    @Override
    public final Object call(Object left, Object right) {
        List leftList = (List) left;
        List rightList = (List) right;
        Pair3 result = new Pair3<>(leftList, rightList);
        return result;
    }
}

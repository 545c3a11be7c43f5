/*
 * A shared, stateless instance whose ˊˋ returns CollectionUtils.pairOf of its two arguments,
 * keeping the first argument first.
 */
package app.model;

import app.model.dWM;

public final class PairCombiner7
    implements dWM {
    public static final PairCombiner7 INSTANCE = new PairCombiner7();

    @Override
    public final Object ˊˋ(Object obj, Object obj1) {
        return CollectionUtils.pairOf(obj, obj1);
    }
}

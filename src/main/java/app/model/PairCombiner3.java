/*
 * Stateless combiner that builds a Pair3 from its two arguments in the order given; INSTANCE is
 * shared.
 */
package app.model;

import app.model.dWM;

final class PairCombiner3 implements dWM {
    public static final PairCombiner3 INSTANCE = new PairCombiner3();

    public PairCombiner3() {
        super();
    }

    @Override
    public final Object ˊˋ(Object first, Object second) {
        return new Pair3<>(first, second);
    }
}

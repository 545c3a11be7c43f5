/*
 * Stateless singleton two-argument dWM function that combines its inputs into a new Pair3, keeping
 * their order.
 */
package app.model;

import app.model.dWM;

public final class HomePairFactory
        implements dWM {
    public static final HomePairFactory INSTANCE = new HomePairFactory();

    @Override
    public final Object ˊˋ(Object first, Object second) {
        return new Pair3<>(first, second);
    }
}

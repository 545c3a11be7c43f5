/*
 * A stateless combiner that casts both inputs to SearchPreferences and returns the result of
 * first.isSameAs(second).
 */
package app.model;

public final class PairCombiner6 implements dWM {
    public static final PairCombiner6 INSTANCE = new PairCombiner6();

    public PairCombiner6() {
    }

    @Override
    public final Object ˊˋ(Object first, Object second) {
        return ((SearchPreferences) first).isSameAs((SearchPreferences) second);
    }
}

/*
 * Stateless Func2 that wraps its two arguments, unchanged, in an android.util.Pair, first then
 * second.
 */
package app.model;

import android.util.Pair;

final class PairFactory11 implements Func2 {
    public static final PairFactory11 INSTANCE = new PairFactory11();

    public PairFactory11() {
    }

    @Override
    public final Object call(Object arg1, Object arg2) {
        return Pair.create(arg1, arg2);
    }
}

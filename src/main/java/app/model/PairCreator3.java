/*
 * Stateless two-argument function that packs its arguments, in order, into an android.util.Pair.
 */
package app.model;

import android.util.Pair;

public final class PairCreator3 implements Func2
{
    public static final PairCreator3 INSTANCE = new PairCreator3();
    
    @Override
    public final Object call(final Object o, final Object o2) {
        return new Pair<>(o, o2);
    }
}

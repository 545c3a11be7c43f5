/*
 * Stateless singleton Func2 that joins its two arguments into an android.util.Pair, in order.
 * MessageThumbnailView uses it as the zip combiner.
 */
package app.model;

import android.util.Pair;

final class PairCombiner5 implements Func2
{
    public static final PairCombiner5 INSTANCE;
    
    public PairCombiner5() {
    }
    
    @Override
    public final Object call(final Object o, final Object o2) {
        return new Pair(o, o2);
    }
    
    static {
        INSTANCE = new PairCombiner5();
    }
}

/*
 * A shared Func2 that combines its two arguments, in order, into one pair through
 * CollectionUtils.pairOf.
 */
package app.model;

public final class PairCombiner4 implements Func2 {
    public static final PairCombiner4 INSTANCE = new PairCombiner4();

    @Override
    public final Object call(Object first, Object second) {
        return CollectionUtils.pairOf(first, second);
    }
}

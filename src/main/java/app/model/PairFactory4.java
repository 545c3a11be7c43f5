/*
 * Combines two values into a Pair3, first then second, for use as a zip combiner.
 */
package app.model;

final class PairFactory4 implements Func2 {
    public static final PairFactory4 INSTANCE = new PairFactory4();

    final public Object call(Object first, Object second) {
        return new Pair3(first, second);
    }
}

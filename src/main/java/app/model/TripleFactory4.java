/*
 * Combines three values into a Triple in argument order, for use as a three-way combiner.
 */
package app.model;

final class TripleFactory4 implements Func3 {
    public static final TripleFactory4 INSTANCE = new TripleFactory4();

    final public Object call(Object first, Object second, Object third) {
        return new Triple(first, second, third);
    }
}

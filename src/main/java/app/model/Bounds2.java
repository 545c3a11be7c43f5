/*
 * Holds a mutable pair of lower and upper values of one type, printed as "lower,upper".
 */
package app.model;

public final class Bounds2<T> {
    public T lower, upper;

    public Bounds2(T o, T t1) {
        this.lower = o;
        this.upper = t1;
    }

    @Override
    public final String toString() {
        return lower + "," + upper;
    }
}

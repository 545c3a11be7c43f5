/*
 * Holds a mutable pair of two values of one type, printed as "first,second".
 */
package app.model;

public final class Pair2<T> {
    public T first, second;

    public Pair2(T f, T s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public final String toString() {
        return first + "," + second;
    }
}

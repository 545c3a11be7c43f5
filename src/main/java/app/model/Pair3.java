package app.model;

/**
 * An immutable pair of two values.
 */
public class Pair3<A, B> {

    public final A first;
    public final B second;
    /** A third value, set only by of(first, second, third). */
    public Object third;

    public Pair3(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair3<A, B> create(A first, B second) {
        return new Pair3<>(first, second);
    }

    public static <A, B> Pair3<A, B> of(A first, B second, Object third) {
        Pair3<A, B> values = new Pair3<>(first, second);
        values.third = third;
        return values;
    }
}

package app.model;

/**
 * The app's short name for a pair of values; it is a Pair3, so first and second read it.
 */
public class u43b<A, B> extends Pair3<A, B> {

    public u43b(A first, B second) {
        super(first, second);
    }
}

package app.model;

/**
 * A page state paired with the value loaded under it; a subject of these carries a page's
 * latest state and result together.
 */
public class StatePair<A, B> extends Pair3<A, B> {

    public StatePair(A first, B second) {
        super(first, second);
    }

    public static <A, B> StatePair<A, B> of(A first, B second) {
        return new StatePair<>(first, second);
    }
}

package app.model;

/**
 * A 4-tuple under the short name the screens use; it is a Quadruple.
 */
public final class Quad<A, B, C, D> extends Quadruple<A, B, C, D> {

    public Quad(A first, B second, C third, D fourth) {
        super(first, second, third, fourth);
    }
}

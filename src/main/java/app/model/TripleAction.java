package app.model;

/**
 * An action on three values, such as a purchase's type, value and card type. accept does the
 * work; call and call4 are the other names callers invoke it by.
 */
public interface TripleAction<A, B, C> extends Action3<A, B, C> {

    void accept(A first, B second, C third);

    default void call(A first, B second, C third) {
        accept(first, second, third);
    }

    @Override
    default void call4(A first, B second, C third) {
        accept(first, second, third);
    }
}

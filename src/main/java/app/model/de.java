package app.model;

import java.util.NoSuchElementException;

/**
 * Iterators for the dh lists.
 */
final class de {
    private de() {
    }

    /** Yields the value once. */
    static <E> ds<E> ˈˊ(final E value) {
        return new ds<E>() {
            private boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public E next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return value;
            }
        };
    }
}

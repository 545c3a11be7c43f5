package app.model;

import java.util.Iterator;

final class EmptyIterables {
    private static final Iterable<Object> EMPTY_ITERABLE;
    static final Iterator<Object> EMPTY_ITERATOR;

    /**
     * A single shared instance serves every element type through an unchecked cast.
     */
    static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) EMPTY_ITERABLE;
    }

    static {
        EMPTY_ITERATOR = new EmptyIteratorImpl();
        EMPTY_ITERABLE = new EmptyIterableImpl();
    }
}

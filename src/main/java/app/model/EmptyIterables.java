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

    /** An iterator over nothing: it never has a next element. */
    static final class EmptyIteratorImpl implements Iterator<Object> {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new java.util.NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new IllegalStateException();
        }
    }

    /** An iterable over nothing: each iteration gets the shared empty iterator. */
    static final class EmptyIterableImpl implements Iterable<Object> {
        @Override
        public Iterator<Object> iterator() {
            return EMPTY_ITERATOR;
        }
    }
}

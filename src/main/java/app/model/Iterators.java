/*
 * Static helpers that wrap, join, filter, count and compare iterators, and that create iterators
 * over arrays and single values. The wrappers are lazy: they read from their source only when
 * hasNext or next is called, so advancing the source elsewhere also moves the wrapper. Every empty
 * result is the one shared EMPTY_ITERATOR, and concat hands its two iterators to
 * ConcatenatedIterator.
 */
package app.model;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.Nullable;

/**
 * 迭代器工具方法
 */
public final class Iterators {

    /**
     * Returns the argument unchanged when it already is an UnmodifiableIterator. Otherwise it
     * wraps the argument in one that forwards only hasNext and next; remove is not forwarded.
     */
    public static <T> UnmodifiableIterator<T> peekingIterator(Iterator<T> iterator) {
        if (iterator == null) {
            throw new NullPointerException();
        } else {
            return (iterator instanceof UnmodifiableIterator ? (UnmodifiableIterator) iterator : new UnmodifiableIterator<T>() {
                @Override
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                @Override
                public T next() {
                    return iterator.next();
                }
            });
        }
    }

    /**
     * Counts by consuming the iterator, so the iterator is exhausted afterwards. For example, an
     * iterator over three elements returns 3 and then has nothing left.
     */
    public static int size(Iterator<?> iterator) {
        int count;
        for (count = 0; iterator.hasNext(); ++count) {
            iterator.next();
        }
        return count;
    }

    /**
     * Steps both iterators together and compares each pair with ObjectEquality.equal. It returns
     * true only when every pair matches and both iterators run out at the same time. For example,
     * [1,2] against [1,2,3] returns false because the second still has an element. Both iterators
     * are left partly consumed.
     */
    public static boolean elementsEqual(Iterator<?> iterator, Iterator<?> other) {
        do {
            if (!iterator.hasNext()) {
                return !other.hasNext();
            }

            if (!other.hasNext()) {
                return false;
            }
        } while (ObjectEquality.equal(iterator.next(), other.next()));

        return false;
    }

    /**
     * 依次连接两个{@code Iterator}
     *
     * @return a new iterator
     */

    public static <T> Iterator<T> concat(Iterator<? extends T> a, Iterator<? extends T> b) {
        // Builds an ImmutableList iterator over a then b. ConcatenatedIterator drains a completely
        // before it moves on to b.
        Iterator<Iterator<? extends T>> c = ImmutableList.<Iterator<? extends T>>of(a, b).iterator();
        if (c == null) {
            throw new NullPointerException();
        } else {
            return new ConcatenatedIterator(c);
        }
    }


    /**
     * Lazily yields only the elements for which predicate.apply returns true. Both arguments are
     * checked for null up front, so a null fails at this call rather than at first use.
     */
    public static <T> UnmodifiableIterator<T> filter(Iterator<T> unfiltered, final NullablePredicate<? super T> predicate) {
        if (unfiltered == null) {
            throw new NullPointerException();
        } else if (predicate == null) {
            throw new NullPointerException();
        } else {
            return new PrefetchIterator<T>() {
                @Override
                protected T produceNext() {
                    // Skips rejected elements within one produceNext call. When the source runs
                    // out, the result of markDone is returned in place of an element.
                    while (unfiltered.hasNext()) {
                        T element = unfiltered.next();
                        if (predicate.apply(element)) {
                            return element;
                        }
                    }

                    return this.markDone();
                }
            };
        }
    }

    /**
     * Covers the whole array, starting at index 0. A zero-length array gives the shared empty
     * iterator.
     */
    public static <T> UnmodifiableIterator<T> forArray(T... array) {
        return arrayIterator(array, 0, array.length, 0);
    }

    /**
     * Iterates length elements starting at array[offset], beginning at position index. A negative
     * length throws IllegalArgumentException; otherwise IndexChecks checks the range
     * offset..offset+length against array.length and checks index against length. get(i) reads
     * array[offset + i], so with offset 1, position 0 reads array[1].
     */
    static <T> ReadOnlyListIterator<T> arrayIterator(final T[] array, final int offset, int length, int index) {
        if (length >= 0) {
            IndexChecks.checkPositionIndexes(offset, offset + length, array.length);
            IndexChecks.checkPositionIndex(index, length);
            // Zero length returns the shared EMPTY_ITERATOR, cast to the element type, instead of
            // creating an empty indexed iterator.
            if (length == 0) {
                return (ReadOnlyListIterator<T>) emptyIterator();
            } else {
                return new IndexedListIterator<T>(length, index) {

                    @Override
                    protected T get(int index) {
                        return array[offset + index];
                    }

                };
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * 只有单个值的{@code Iterator}
     */
    public static <T> UnmodifiableIterator<T> singletonIterator(@Nullable final T value) {
        // Yields value exactly once, even when it is null. The done flag makes every later call to
        // next throw NoSuchElementException.
        return new UnmodifiableIterator<T>() {
            boolean done;

            @Override
            public boolean hasNext() {
                return !this.done;
            }

            @Override
            public T next() {
                if (this.done) {
                    throw new NoSuchElementException();
                } else {
                    this.done = true;
                    return value;
                }
            }
        };

    }

    /**
     * Returns the one shared EMPTY_ITERATOR cast to the requested type. A single instance serves
     * every T because it never returns an element.
     */
    @Deprecated
    public static <T> UnmodifiableIterator<T> emptyIterator() {
        return (UnmodifiableIterator) EMPTY_ITERATOR;
    }

    /**
     * A shared empty list iterator. hasNext and hasPrevious are false, next and previous throw
     * NoSuchElementException, and nextIndex 0 with previousIndex -1 describe a position in an
     * empty list.
     */
    static final ReadOnlyListIterator<Object> EMPTY_ITERATOR = new ReadOnlyListIterator<Object>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public boolean hasPrevious() {
            return false;
        }

        @Override
        public int nextIndex() {
            return 0;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public Object previous() {
            throw new NoSuchElementException();
        }

        @Override
        public int previousIndex() {
            return -1;
        }
    };

    /**
     * An empty iterator whose remove throws IllegalStateException, because it never returns an
     * element that could be removed.
     */
    private static final Iterator<Object> EMPTY_REMOVABLE_ITERATOR = new Iterator<Object>() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            throw new IllegalStateException(String.valueOf("no calls to next() since the last call to remove()"));
        }
    };

}

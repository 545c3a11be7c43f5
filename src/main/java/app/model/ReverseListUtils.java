/*
 * Provides a reversed view of a List without copying it. ReverseList maps element index i to
 * size-1-i, and cursor position i to size-i, in the backing list, so reads and writes go straight
 * through. Its iterators wrap a forward ListIterator running the other way, with next mapped to
 * previous and back. reverse picks the wrapper, unwraps an existing ReverseList and lets
 * ImmutableList supply its own reverse. equalsImpl compares two lists element by element in
 * iteration order.
 */
package app.model;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import javax.annotation.Nullable;

public final class ReverseListUtils {
    /**
     * Subclass that adds only the RandomAccess marker, so a view over a RandomAccess list still
     * reports it.
     */
    static final class ReverseRandomAccessList<T> extends ReverseList<T> implements RandomAccess {
        ReverseRandomAccessList(List<T> list) {
            super(list);
        }
    }

    static class ReverseList<T> extends AbstractList<T> {
        /**
         * Backing list that every read and write goes to, so changes on either side show through
         * the other at once.
         */
        final List<T> forwardList;

        ReverseList(List<T> list) {
            // Fails at construction on a null list rather than on first use.
            if (list == null) {
                throw new NullPointerException();
            }
            this.forwardList = list;
        }

        public Iterator<T> iterator() {
            return listIterator();
        }

        /**
         * Reversed position i corresponds to forward cursor size-i. For example, with size 4 and
         * i=0 the forward iterator starts at 4, the end, so the first next() returns the last
         * element.
         */
        public ListIterator<T> listIterator(int i) {
            int size = size();
            IndexChecks.checkPositionIndex(i, size);
            ListIterator<T> forwardIterator = this.forwardList.listIterator(size - i);
            return new ListIterator<T>() {
                // Set by next or previous and cleared by remove or add, so remove and set throw
                // unless an element was just returned.
                boolean canRemoveOrSet;

                public void remove() {
                    if (this.canRemoveOrSet) {
                        forwardIterator.remove();
                        this.canRemoveOrSet = false;
                        return;
                    }
                    throw new IllegalStateException(String.valueOf("no calls to next() since the last call to remove()"));
                }

                public void set(T t) {
                    if (this.canRemoveOrSet) {
                        forwardIterator.set(t);
                        return;
                    }
                    throw new IllegalStateException();
                }

                // After forwardIterator.add, a reverse next() would return the new element.
                // Stepping back one puts the cursor before it, so next() is unaffected and
                // previous() returns it, as ListIterator.add requires.
                public void add(T t) {
                    forwardIterator.add(t);
                    forwardIterator.previous();
                    this.canRemoveOrSet = false;
                }

                public boolean hasNext() {
                    return forwardIterator.hasPrevious();
                }

                public boolean hasPrevious() {
                    return forwardIterator.hasNext();
                }

                // Walking the view forward walks the backing list backward, hence previous here
                // and next in previous().
                public T next() {
                    if (hasNext()) {
                        this.canRemoveOrSet = true;
                        return forwardIterator.previous();
                    }
                    throw new NoSuchElementException();
                }

                // Converts the forward cursor to a reversed index. For example, with size 4 and
                // forward cursor 1 the result is 3, since the three forward elements after the
                // cursor come before it in reversed order.
                public int nextIndex() {
                    int nextIndex = forwardIterator.nextIndex();
                    int listSize = ReverseList.this.size();
                    IndexChecks.checkPositionIndex(nextIndex, listSize);
                    return listSize - nextIndex;
                }

                public T previous() {
                    if (hasPrevious()) {
                        this.canRemoveOrSet = true;
                        return forwardIterator.next();
                    }
                    throw new NoSuchElementException();
                }

                public int previousIndex() {
                    return nextIndex() - 1;
                }
            };
        }

        /**
         * Reversed range [i,i2) maps to forward [size-i2, size-i). For example, with size 5, i=1
         * and i2=3, forward subList(2,4) holds forward 2 and 3, and reversing it yields them in
         * the order 3, 2.
         */
        public List<T> subList(int i, int i2) {
            IndexChecks.checkPositionIndexes(i, i2, size());
            List<T> list = this.forwardList;
            int size = size();
            IndexChecks.checkPositionIndex(i2, size);
            int size1 = size();
            IndexChecks.checkPositionIndex(i, size1);
            return ReverseListUtils.reverse(list.subList(size - i2, size1 - i));
        }

        public T get(int i) {
            List<T> list = this.forwardList;
            int size = size();
            IndexChecks.checkElementIndex(i, size);
            // For example, with size 5, i=0 reads forward index 4.
            return list.get((size - 1) - i);
        }

        public int size() {
            return this.forwardList.size();
        }

        public void add(int i, @Nullable T t) {
            List<T> list = this.forwardList;
            int size = size();
            IndexChecks.checkPositionIndex(i, size);
            // Uses size-i, not size-1-i, because this is a position. Adding at reversed 0 appends
            // at the forward end, so the new element becomes the reversed first.
            list.add(size - i, t);
        }

        public T remove(int i) {
            List<T> list = this.forwardList;
            int size = size();
            IndexChecks.checkElementIndex(i, size);
            return list.remove((size - 1) - i);
        }

        public void clear() {
            this.forwardList.clear();
        }

        public T set(int i, @Nullable T t) {
            List<T> list = this.forwardList;
            int size = size();
            IndexChecks.checkElementIndex(i, size);
            return list.set((size - 1) - i, t);
        }

        protected void removeRange(int i, int i2) {
            // Clearing the reversed sublist removes the matching forward range through the backing
            // list's own subList.
            subList(i, i2).clear();
        }
    }

    /**
     * The order of checks matters. Reversing a ReverseList returns its backing list, so reversing
     * twice gives back the original, and RandomAccess is kept only when the input has it.
     */
    public static <T> List<T> reverse(List<T> list) {
        if (list instanceof ImmutableList) {
            return ((ImmutableList) list).reverse();
        }
        if (list instanceof ReverseList) {
            return ((ReverseList) list).forwardList;
        }
        if (list instanceof RandomAccess) {
            return new ReverseRandomAccessList<>(list);
        }
        return new ReverseList<>(list);
    }

    static boolean equalsImpl(List<?> list, @Nullable Object obj) {
        if (list == null) {
            throw new NullPointerException();
        } else if (obj == list) {
            return true;
        } else {
            if (!(obj instanceof List)) {
                return false;
            }
            List list2 = (List) obj;
            // Sizes are compared first, so lists of different lengths are rejected without walking
            // either iterator.
            if (list.size() != list2.size() || !IteratorUtils.elementsEqual(list.iterator(), list2.iterator())) {
                return false;
            }
            return true;
        }
    }
}

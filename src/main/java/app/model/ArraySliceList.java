/*
 * Immutable list over one range of a shared Object array, covering array[offset] through
 * array[offset+size-1]. Nothing is copied on construction or when a sub-list is taken. Every read,
 * search and iterator adds offset to the list index, and copyInto writes the whole range out with
 * a single System.arraycopy.
 */
package app.model;

import java.util.ListIterator;

import javax.annotation.Nullable;

final class ArraySliceList<E> extends ImmutableList<E> {
    private final transient int offset;
    private final transient int size;
    /**
     * Not copied: sub-lists share this array, so any change made to it elsewhere shows through
     * every slice.
     */
    private final transient Object[] array;

    ArraySliceList(Object[] items, int offset, int size) {
        this.offset = offset;
        this.size = size;
        this.array = items;
    }

    ArraySliceList(Object[] items) {
        this(items, 0, items.length);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    final int copyInto(Object[] dst, int dstOffset) {
        System.arraycopy(this.array, this.offset, dst, dstOffset, this.size);
        // Returns the next free slot in dst; for example, size 3 written at dstOffset 5 returns 8.
        return dstOffset + this.size;
    }

    @Override
    public final E get(int index) {
        // Checks against size, not array length: in a size-3 slice at offset 2, index 3 is
        // rejected even when the array holds more elements.
        IndexChecks.checkElementIndex(index, this.size);
        return (E) this.array[index + this.offset];
    }

    @Override
    public final int indexOf(@Nullable Object object) {
        // A null query returns -1 at once. The loop calls equals on each stored element, so it
        // relies on no element being null.
        if (object == null) {
            return -1;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.array[this.offset + i].equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(@Nullable Object object) {
        if (object == null) {
            return -1;
        }
        for (int i = this.size - 1; i >= 0; i--) {
            if (this.array[this.offset + i].equals(object)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    final ImmutableList<E> createSubList(int fromIndex, int toIndex) {
        // Positions are relative to this slice: at offset 2, fromIndex 1 and toIndex 4 give a new
        // slice at offset 3 with size 3.
        return new ArraySliceList<>(this.array, this.offset + fromIndex, toIndex - fromIndex);
    }

    @Override
    public final ReadOnlyListIterator<E> listIteratorAt(int start) {
        return Iterators.arrayIterator((E[]) this.array, this.offset, this.size, start);
    }

    @Override
    public final ListIterator listIterator(int start) {
        return Iterators.arrayIterator(this.array, this.offset, this.size, start);
    }
}

/*
 * Answers contains by linear probing in hashTable from the scrambled target hash; size, iteration
 * and copying read the elements array in stored order. All four values are stored as given,
 * unchecked, so callers must build a table holding every element with at least one empty slot.
 */
package app.model;

import java.util.Iterator;

/**
 * Immutable set backed by an element array and an open-addressing hash table.
 */
final class HashedImmutableSet<E> extends ImmutableSet<E> {
    private final Object[] elements;
    final transient Object[] hashTable;
    private final transient int mask;
    private final transient int hashCode;

    HashedImmutableSet(Object[] elements, int hashCode, Object[] hashTable, int mask) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.mask = mask;
        this.hashCode = hashCode;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null) {
            return false;
        }

        int index = HashMixer.scramble(target.hashCode());

        // linear probing until an empty slot or a match is found
        while (true) {
            // With mask 7, a scrambled hash of 14 probes slots 6, then 7, then 0, wrapping because
            // the index is masked on every read.
            Object candidate = this.hashTable[this.mask & index];
            if (candidate == null) {
                return false;
            }

            if (candidate.equals(target)) {
                return true;
            }

            ++index;
        }
    }

    @Override
    public int size() {
        return this.elements.length;
    }

    @Override
    public UnmodifiableIterator<E> unmodifiableIterator() {
        return (UnmodifiableIterator) Iterators.forArray(this.elements);
    }

    @Override
    int copyIntoArray(Object[] array, int endPosition) {
        // Copies the elements from endPosition onward and returns the next free index; for
        // example, 3 elements at position 2 fill slots 2 to 4 and return 5.
        System.arraycopy(this.elements, 0, array, endPosition, this.elements.length);
        return endPosition + this.elements.length;
    }

    @Override
    public int hashCode() {
        return this.hashCode;
    }

    @Override
    public Iterator iterator() {
        return Iterators.forArray(this.elements);
    }

    @Override
    boolean isHashCodeFast() {
        return true;
    }
}

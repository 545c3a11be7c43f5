/*
 * Immutable set holding exactly one element, so size is always 1 and it is never empty; the hash
 * code is computed lazily and cached in a transient field.
 */
package app.model;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;

final class SingleElementSet<E> extends ImmutableSet<E> {
    final transient E element;
    private transient int hashCode;

    SingleElementSet(E element) {
        if (element == null) {
            throw new NullPointerException();
        }
        this.element = element;
    }

    /**
     * This constructor takes a precomputed hash and skips the null check, so callers must pass a
     * non-null element with its matching hash.
     */
    SingleElementSet(E element, int hashCode) {
        this.element = element;
        this.hashCode = hashCode;
    }

    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    public final UnmodifiableIterator<E> unmodifiableIterator() {
        return Iterators.singletonIterator(this.element);
    }

    public final Iterator iterator() {
        return Iterators.singletonIterator(this.element);
    }

    public final boolean isEmpty() {
        return false;
    }

    public final int size() {
        return 1;
    }

    final int copyIntoArray(Object[] dst, int offset) {
        dst[offset] = this.element;
        return offset + 1;
    }

    public final boolean equals(@Nullable Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> that = (Set) object;
            // Equal to any Set of size one whose element equals this one, as the general Set
            // equality contract requires.
            if (that.size() != 1 || !this.element.equals(that.iterator().next())) {
                z = false;
            }
            return z;
        }
        return false;
    }

    public final int hashCode() {
        int code = this.hashCode;
        // Zero means not yet computed, so an element whose hashCode is 0 is rehashed on every
        // call; for one element the Set contract's sum of hashes is just that element's hash.
        if (code != 0) {
            return code;
        }
        code = this.element.hashCode();
        this.hashCode = code;
        return code;
    }

    final boolean isHashCodeCached() {
        return this.hashCode != 0;
    }

    public final String toString() {
        String elementToString = this.element.toString();
        // The capacity covers the element text plus two brackets; for example, element a gives
        // [a], which is 3 characters long.
        StringBuilder s = new StringBuilder(elementToString.length() + 2);
        s.append('[').append(elementToString).append(']');
        return s.toString();
    }
}

/*
 * Singleton empty ImmutableSet that answers every query as an empty set: contains is false, size
 * and hashCode are 0, iterators are empty, and toString is "[]". equals follows the Set contract,
 * so this set equals any empty Set of any class.
 */
package app.model;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;

final class EmptyImmutableSet extends ImmutableSet<Object>
{
    static final EmptyImmutableSet EMPTY = new EmptyImmutableSet();
    private static final long serialVersionUID = 0L;

    // Private constructor to enforce singleton
    private EmptyImmutableSet()
    {
    }

    @Override
    public final boolean containsAll(Collection<?> targetCollection)
    {
        // Only an empty target is fully contained, so the result is true just for an empty
        // collection; a null argument throws.
        return targetCollection.isEmpty();
    }

    @Override
    public final UnmodifiableIterator<Object> unmodifiableIterator()
    {
        return Iterators.emptyIterator();
    }

    @Override
    public final boolean equals(@Nullable Object obj)
    {
        if (obj instanceof Set) {
            return ((Set) obj).isEmpty();
        }
        return false;
    }

    /**
     * Serialization hook that replaces each deserialized copy with EMPTY, so the singleton
     * survives a round trip.
     */
    final Object readResolve()
    {
        return EMPTY;
    }

    @Override
    public final Iterator<Object> iterator()
    {
        return Iterators.emptyIterator();
    }

    @Override
    final int copyIntoArray(Object destination[], int offset)
    {
        // Nothing is written, so the next free index is the given offset, unchanged.
        return offset;
    }

    @Override
    public final boolean contains(@Nullable Object target)
    {
        return false;
    }

    @Override
    public final int hashCode()
    {
        // A constant 0 matches the Set rule that the hash is the sum of the element hashes, here
        // over no elements.
        return 0;
    }

    @Override
    public final boolean isEmpty()
    {
        return true;
    }

    @Override
    final boolean isHashCodeFast()
    {
        return true;
    }

    @Override
    public final int size()
    {
        return 0;
    }

    public final String toString()
    {
        return "[]";
    }
}

package app.model;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

import javax.annotation.Nullable;

/**
 * The common base of ImmutableList and ImmutableSet: a collection whose contents never change.
 * Every mutator throws {@link UnsupportedOperationException}; the subclasses give the elements,
 * their iterator and the form they are serialized in.
 */
public abstract class AbstractImmutableCollection<E> extends AbstractCollection<E> implements Serializable {

    AbstractImmutableCollection() {
    }

    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    @Override
    public boolean contains(@Nullable Object object) {
        return object != null && super.contains(object);
    }

    @Override
    public final Object[] toArray() {
        Object[] result = new Object[size()];
        copyInto(result, 0);
        return result;
    }

    /**
     * Copies the elements into dst from offset on and returns the next free index.
     */
    int copyInto(Object[] dst, int offset) {
        for (E element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /** Another name for copyInto, used by the sets. */
    int copyIntoArray(Object[] dst, int offset) {
        return copyInto(dst, offset);
    }

    /**
     * The object written in place of this one when it is serialized.
     */
    abstract Object writeReplace();

    @Deprecated
    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean addAll(Collection<? extends E> newElements) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean removeAll(Collection<?> oldElements) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final boolean retainAll(Collection<?> elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}

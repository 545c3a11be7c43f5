package app.model;

import java.util.NoSuchElementException;

/**
 * A read-only list iterator over positions 0 to size - 1; subclasses give the element at each
 * position through get.
 */
abstract class IndexedListIterator<E> extends ReadOnlyListIterator<E> {
    private final int size;
    private int position;

    /**
     * position is where the first next() reads, between 0 and size.
     */
    protected IndexedListIterator(int size, int position) {
        IndexChecks.checkPositionIndex(position, size);
        this.size = size;
        this.position = position;
    }

    protected abstract E get(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}

package app.model;

import javax.annotation.Nullable;

/**
 * Immutable list of exactly one element, which is never null.
 */
final class SingletonImmutableList<E> extends ImmutableList<E> {
    final transient E element;

    SingletonImmutableList(E element) {
        if (element == null) {
            throw new NullPointerException();
        }
        this.element = element;
    }

    @Override
    public final E get(int index) {
        IndexChecks.checkElementIndex(index, 1);
        return element;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int indexOf(@Nullable Object object) {
        return element.equals(object) ? 0 : -1;
    }

    @Override
    public final int lastIndexOf(@Nullable Object object) {
        return indexOf(object);
    }

    @Override
    final int copyInto(Object[] dst, int offset) {
        dst[offset] = element;
        return offset + 1;
    }

    @Override
    public final String toString() {
        return "[" + element + "]";
    }
}

/*
 * Base ListIterator whose add and set always throw UnsupportedOperationException, leaving
 * subclasses to supply the reading methods.
 */
package app.model;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> extends UnmodifiableIterator<E> implements ListIterator<E> {
    protected ReadOnlyListIterator() {
    }

    @Deprecated
    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Lazy read-only iterator: subclasses implement produceNext, returning an element or markDone() at
 * the end. hasNext fetches at most one element ahead and caches it until next hands it out, so
 * repeated hasNext calls produce nothing extra.
 */
package app.model;

import java.util.NoSuchElementException;


public abstract class PrefetchIterator<T> extends UnmodifiableIterator<T> {
    private State state;
    private T nextItem;

    protected PrefetchIterator() {
        this.state = State.NOT_READY;
    }

    protected abstract T produceNext();

    // Called from produceNext() to signal that no elements remain.
    protected final T markDone() {
        this.state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        if ((state != State.FAILED) ? true : false) {
            switch (this.state) {
                default: {
                    return this.fetchNext();
                }
                case DONE: {
                    return false;
                }
                case READY: {
                    return true;
                }
            }
        } else {
            throw new IllegalStateException();
        }
    }

    private boolean fetchNext() {
        // FAILED is set first so that an exception thrown by produceNext leaves the iterator
        // failed, and every later hasNext throws IllegalStateException.
        this.state = State.FAILED;
        this.nextItem = this.produceNext();
        if (this.state != State.DONE) {
            this.state = State.READY;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final T next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Resetting to NOT_READY makes the following hasNext fetch again; clearing nextItem
            // drops the reference.
            this.state = State.NOT_READY;
            T result = this.nextItem;
            this.nextItem = null;
            return result;
        }
    }

    enum State {
        READY,
        NOT_READY,
        DONE,
        FAILED;
    }
}

/*
 * Walks a sequence of iterators one after another, as if they were one stream. hasNext moves
 * currentIterator past exhausted iterators taken from metaIterator. next returns an element from
 * the current iterator and records that iterator in lastReturned, so remove reaches the iterator
 * that produced the last element.
 */
package app.model;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ConcatenatedIterator implements Iterator {
  final Iterator metaIterator;
  Iterator lastReturned;
  Iterator currentIterator;

  ConcatenatedIterator(Iterator iterators) {
    this.metaIterator = iterators;
    this.currentIterator = Iterators.emptyIterator();
  }

  @Override
  public final boolean hasNext() {
    while (true) {
      if (this.currentIterator == null) {
        throw new NullPointerException();
      }
      boolean hasNext;
      if (!(hasNext = this.currentIterator.hasNext()) && this.metaIterator.hasNext()) {
        this.currentIterator = (Iterator) this.metaIterator.next();
        continue;
      }
      return hasNext;
    }
  }

  @Override
  public final Object next() {
    if (!this.hasNext()) {
      throw new NoSuchElementException();
    }
    this.lastReturned = this.currentIterator;
    return this.currentIterator.next();
  }

  @Override
  public final void remove() {
    boolean hasLastReturned;
    // remove is allowed once per next. Clearing lastReturned after a removal makes a second remove
    // without another next throw IllegalStateException.
    if (!(hasLastReturned = this.lastReturned != null)) {
      throw new IllegalStateException(String.valueOf("no calls to next() since the last call to remove()"));
    }
    this.lastReturned.remove();
    this.lastReturned = null;
  }

}

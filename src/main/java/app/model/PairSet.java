/*
 * A two-element Set held in two fields; toSetOf builds it for lists of two. contains compares with
 * equals and also accepts null. The iterator gives first, then second, and cannot remove.
 * AbstractSet's equals and hashCode work through the iterator and contains, so it equals any set
 * with the same two elements.
 */
package app.model;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PairSet<E> extends AbstractSet<E> implements Serializable {
   final E first, second;
   public PairSet(E first, E second) {
      this.first = first;
      this.second = second;
   }
   @Override
   public final boolean contains(Object o) {
      if (o == null) {
         // A null argument is contained when either field is null, since o.equals cannot be called
         // on null.
         return (first == null || second == null);
      } else {
         return (o.equals(first) || o.equals(second));
      }
   }
   @Override
   public final Iterator<E> iterator() {
      return new Iterator<E>() {
         int index = 0;
         @Override
         public final boolean hasNext() {
            // True while index is 0 or 1; after two calls to next, index is 2 and next throws
            // NoSuchElementException.
            return index <= 1;
         }

         @Override
         public final E next() {
            if (index == 0) {
               index = 1;
               return PairSet.this.first;
            } else if (index == 1) {
               index = 2;
               return PairSet.this.second;
            } else {
               throw new NoSuchElementException();
            }
         }

         @Override
         public final void remove() {
            throw new UnsupportedOperationException();
         }
      };
   }
   @Override
   public final int size() {
      return 2;
   }
}

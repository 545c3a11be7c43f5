/*
 * A three-element Set held in three fields; toSetOf builds it for lists of three. contains checks
 * with equals or, for null, whether any field is null. The iterator gives first, second, then
 * third and cannot remove, and size is 3.
 */
package app.model;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TripleSet<E> extends AbstractSet<E> implements Serializable {
   final E first, second, third;
   public TripleSet(E first, E second, E third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
   @Override
   public final boolean contains(Object o) {
      if (o == null) {
         return (first == null || second == null || third == null);
      } else {
         // Calls equals on the argument, not on the fields, so null fields are compared without
         // throwing.
         return (o.equals(first) || o.equals(second) || o.equals(third));
      }
   }
   @Override
   public final Iterator<E> iterator() {
      return new Iterator<E>() {
         int index = 0;
         @Override
         public final boolean hasNext() {
            // After three calls to next, index is 3, so hasNext is false and next throws
            // NoSuchElementException.
            return index <= 2;
         }

         @Override
         public final E next() {
            if (index == 0) {
               index = 1;
               return TripleSet.this.first;
            } else if (index == 1) {
               index = 2;
               return TripleSet.this.second;
            } else if (index == 2) {
               index = 3;
               return TripleSet.this.third;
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
      return 3;
   }
}

/*
 * Builds immutable sets from arrays and gives them set equality, hashing and serialization.
 * copyOfArray clones the input and passes it to buildFromElements, which removes duplicates with a
 * linear-probing table sized by tableSizeFor. It then returns the empty set, a single-element set
 * or a HashedImmutableSet that keeps that table. The sum of element hashes gathered while building
 * is handed to the chosen set and matches what hashCode computes by iterating. Serialization
 * writes only an element array, and reading it back goes through copyOfArray again.
 */
package app.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;

public abstract class ImmutableSet<E> extends AbstractImmutableCollection<E> implements Set<E> {
   // Drops duplicates from the first count elements via an open-addressed hash table,
   // then picks the smallest set type that fits the unique elements.
   @SuppressWarnings("unchecked")
   private static <E> ImmutableSet<E> buildFromElements(int count, Object... elements) {
      Object result;
      switch(count) {
      case 0:
         result = EmptyImmutableSet.EMPTY;
         break;
      case 1:
         E single = (E)elements[0];
         result = new SingleElementSet<E>(single);
         break;
      default:
         int tableSize = tableSizeFor(count);
         Object[] table = new Object[tableSize];
         int mask = tableSize - 1;
         int index = 0;
         int uniqueCount = 0;
         int hashCode = 0;

         while(index < count) {
            // Nulls are rejected with the index where they appear; the table uses null to mark an
            // empty slot, so a null element could not be stored in it.
            Object element = ArrayUtils.checkNotNullAt(elements[index], index);
            int elementHash = element.hashCode();

            // Linear probing from the scrambled hash; the loop ends because the table always keeps
            // empty slots (6 elements get 16 slots).
            for(int slot = HashMixer.scramble(elementHash); true; ++slot) {
               int bucket = slot & mask;
               Object existing = table[bucket];
               if(existing == null) {
                  // Compacts unique elements to the front of the same array; uniqueCount never
                  // exceeds index, so no element still to be read is overwritten.
                  elements[uniqueCount] = element;
                  table[bucket] = element;
                  hashCode += elementHash;
                  ++uniqueCount;
                  break;
               }

               if(existing.equals(element)) {
                  break;
               }
            }

            ++index;
         }

         // Clears the tail left behind by duplicates, so only the unique prefix stays filled.
         Arrays.fill(elements, uniqueCount, count, (Object)null);
         if(uniqueCount == 1) {
            E onlyElement = (E)elements[0];
            result = new SingleElementSet<E>(onlyElement, hashCode);
         } else if(tableSize != tableSizeFor(uniqueCount)) {
            result = buildFromElements(uniqueCount, elements);
         } else {
            Object[] uniqueElements;
            // Trims the array only when duplicates were dropped; otherwise the array is kept as it
            // is.
            if(uniqueCount < elements.length) {
               uniqueElements = ArrayUtils.copyOf(elements, uniqueCount);
            } else {
               uniqueElements = elements;
            }

            result = new HashedImmutableSet<E>(uniqueElements, hashCode, table, mask);
         }
      }

      return (ImmutableSet)result;
   }

   // Smallest power of two that keeps the load factor at or below 0.7.
   static int tableSizeFor(int setSize) {
      int tableSize;
      if(setSize < 751619276) {
         // For 3: highestOneBit(2) << 1 gives 4, and 4 * 0.7 = 2.8 is below 3, so it doubles to 8,
         // where 5.6 covers 3.
         for(tableSize = Integer.highestOneBit(setSize - 1) << 1; (double)tableSize * 0.7D < (double)setSize; tableSize <<= 1) {
            ;
         }
      } else {
         boolean fits;
         // From the threshold upward, sizes below 1073741824 get a table of that many slots;
         // larger sizes throw IllegalArgumentException.
         if(setSize < 1073741824) {
            fits = true;
         } else {
            fits = false;
         }

         if(!fits) {
            throw new IllegalArgumentException(String.valueOf("collection too large"));
         }

         tableSize = 1073741824;
      }

      return tableSize;
   }

   public static <E> ImmutableSet<E> copyOfArray(E[] elements) {
      ImmutableSet result;
      switch(elements.length) {
      case 0:
         result = EmptyImmutableSet.EMPTY;
         break;
      case 1:
         E element = elements[0];
         result = new SingleElementSet<E>(element);
         break;
      default:
         // Cloning stops buildFromElements, which rewrites its array, from changing the caller's
         // array.
         Object[] copy = (Object[])elements.clone();
         result = buildFromElements(copy.length, copy);
      }

      return result;
   }

   ImmutableSet() {}

   @Override
   public boolean equals(@Nullable Object other) {
      boolean isEqual = true;
      if(other != this) {
         // Two sets whose cheap hash codes differ cannot be equal, so the element comparison is
         // skipped; isHashCodeFast returns false here, so only overriding subclasses use this
         // shortcut.
         if(other instanceof ImmutableSet && this.isHashCodeFast() && ((ImmutableSet)other).isHashCodeFast() && this.hashCode() != other.hashCode()) {
            isEqual = false;
         } else {
            isEqual = SetUtils.equalsImpl(this, other);
         }
      }

      return isEqual;
   }

   @Override
   public int hashCode() {
      int hash = 0;
      Iterator<E> iterator = this.iterator();

      while(iterator.hasNext()) {
         E element = iterator.next();
         int elementHash;
         if(element != null) {
            elementHash = element.hashCode();
         } else {
            elementHash = 0;
         }

         // ~~ leaves the value unchanged; the sum wraps on int overflow, and a null element counts
         // as 0.
         hash = ~~(hash + elementHash);
      }

      return hash;
   }

   boolean isHashCodeFast() {
      return false;
   }

   @Override
   public abstract UnmodifiableIterator<E> unmodifiableIterator();

   @Override
   Object writeReplace() {
      // Serializes as a plain element array instead of the concrete set class.
      return new ImmutableSet.SerializedForm(this.toArray());
   }

   @Override
   public Iterator iterator() {
      return this.unmodifiableIterator();
   }

   static final class SerializedForm implements Serializable {
      private static final long serialVersionUID = 0L;
      final Object[] elements;

      SerializedForm(Object[] elements) {
         this.elements = elements;
      }

      final Object readResolve() {
         // Rebuilding through copyOfArray removes duplicates again and picks the set type anew.
         return copyOfArray(this.elements);
      }
   }
}

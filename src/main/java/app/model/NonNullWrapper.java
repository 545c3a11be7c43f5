/*
 * Holds one value and rejects null at construction with IllegalArgumentException.
 */
package app.model;

class NonNullWrapper<T> {
   final T value;

   NonNullWrapper(T object) {
      if (object == null) {
         throw new IllegalArgumentException("Wrapped Object can not be null.");
      } else {
         this.value = object;
      }
   }
}

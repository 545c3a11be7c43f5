/*
 * Func1 that hands a ProductEntry to PickCardFactory.access$20000 and returns whatever that
 * yields.
 */
package app.model;

final class ListEqualityMapper implements Func1 {
   public static final ListEqualityMapper INSTANCE = new ListEqualityMapper();

   public ListEqualityMapper() {
   }

   @Override
   public final Object call(Object value) {
      return PickCardFactory.access$20000((ProductEntry)value);
   }
}

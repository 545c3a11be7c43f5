/*
 * Shared stateless function that casts its argument to String and returns ApiClient2.access$9000
 * applied to it.
 */
package app.model;

final class NameLookupFunction implements Func1 {
   public static final NameLookupFunction INSTANCE = new NameLookupFunction();

   public NameLookupFunction() {
   }

   @Override
   public final Object call(Object param) {
      return ApiClient2.access$9000((String)param);
   }
}

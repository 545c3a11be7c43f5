/*
 * Shared stateless function passing each String argument to ApiClient2.access$12900 and returning
 * that result; non-String input fails the cast.
 */
package app.model;

final class ResourceLookupFunction implements Func1 {
   public static final ResourceLookupFunction INSTANCE = new ResourceLookupFunction();

   public ResourceLookupFunction() {
   }

   @Override
   public final Object call(Object param) {
      return ApiClient2.access$12900((String)param);
   }
}

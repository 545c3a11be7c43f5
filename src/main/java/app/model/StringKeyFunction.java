/*
 * Shared stateless function casting each argument to String and returning ApiClient2.access$10500
 * applied to it.
 */
package app.model;

final class StringKeyFunction implements Func1 {
   public static final StringKeyFunction INSTANCE = new StringKeyFunction();

   public StringKeyFunction() {
   }

   @Override
   public final Object call(Object param) {
      return ApiClient2.access$10500((String)param);
   }
}

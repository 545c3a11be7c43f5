/*
 * Shared stateless mapper from a MetaContainer to StorageKey.access$12900 of it; the cast rejects
 * other types.
 */
package app.model;

final class RequestMapper3 implements Func1 {
   public static final RequestMapper3 INSTANCE = new RequestMapper3();

   public RequestMapper3() {
   }

   @Override
   public final Object call(Object param) {
      return StorageKey.access$12900((MetaContainer)param);
   }
}

/*
 * Shared stateless mapper that casts each argument to MetaContainer and returns
 * StorageKey.access$14700 for it.
 */
package app.model;

final class RequestResultMapper implements Func1 {
   public static final RequestResultMapper INSTANCE = new RequestResultMapper();

   public RequestResultMapper() {
   }

   @Override
   public final Object call(Object param) {
      return StorageKey.access$14700((MetaContainer)param);
   }
}

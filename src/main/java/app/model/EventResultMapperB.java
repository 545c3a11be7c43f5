/*
 * Maps each SyncBundle through CreditScoreApi.access$27400, passing along the key string and flag
 * fixed at construction; other argument types fail the cast.
 */
package app.model;

final class EventResultMapperB implements Func1 {
   private final String key;
   private final boolean flag;

   public EventResultMapperB(String key, boolean flag) {
      this.key = key;
      this.flag = flag;
   }

   @Override
   public final Object call(Object param) {
      return CreditScoreApi.access$27400(this.key, this.flag, (SyncBundle)param);
   }
}

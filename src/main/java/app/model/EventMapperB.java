/*
 * Shared stateless mapper: casts its argument to SyncBundle and returns
 * CreditScoreApi.access$28800 of it.
 */
package app.model;

final class EventMapperB implements Func1 {
   public static final EventMapperB INSTANCE = new EventMapperB();

   public EventMapperB() {
   }

   @Override
   public final Object call(Object param) {
      return CreditScoreApi.access$28800((SyncBundle)param);
   }
}

/*
 * Shared stateless mapper: casts its argument to SyncBundle and returns
 * CreditScoreApi.access$29200 of it.
 */
package app.model;

final class EventMapperC implements Func1 {
   public static final EventMapperC INSTANCE = new EventMapperC();

   public EventMapperC() {
   }

   @Override
   public final Object call(Object param) {
      return CreditScoreApi.access$29200((SyncBundle)param);
   }
}

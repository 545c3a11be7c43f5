/*
 * Shared stateless mapper returning CreditScoreApi.access$14200 for each SyncBundle it receives.
 */
package app.model;

public final class EventMapperD implements Func1 {
   public static final EventMapperD INSTANCE = new EventMapperD();

   @Override
   public final Object call(Object param) {
      return CreditScoreApi.access$14200((SyncBundle)param);
   }
}

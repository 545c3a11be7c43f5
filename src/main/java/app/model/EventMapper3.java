/*
 * Maps each SyncBundle to the result of CreditScoreApi.access$31800, called with the
 * CreditScoreApi instance given at construction.
 */
package app.model;

final class EventMapper3 implements Func1 {
   private final CreditScoreApi api;

   public EventMapper3(CreditScoreApi api) {
      this.api = api;
   }

   @Override
   public final Object call(Object param) {
      return CreditScoreApi.access$31800(this.api, (SyncBundle)param);
   }
}

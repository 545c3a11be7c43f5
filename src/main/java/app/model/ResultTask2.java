/*
 * Deferred call that hands the UserActivity captured at construction to
 * CreditScoreApi.access$31900 and returns its result.
 */
package app.model;

final class ResultTask2 implements ResultCallable4 {
   private final UserActivity activity;

   public ResultTask2(UserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object call() {
      return CreditScoreApi.access$31900(this.activity);
   }
}

/*
 * Shared task with no state; each call returns whatever CreditScoreApi.access$28100 yields.
 */
package app.model;

final class EmptyTask implements ResultCallable4 {
   public static final EmptyTask INSTANCE = new EmptyTask();

   public EmptyTask() {
   }

   @Override
   public final Object call() {
      return CreditScoreApi.access$28100();
   }
}

/*
 * Error handler that forwards each Throwable it receives, with the two flags fixed at
 * construction, to CreditScoreApi.access$27500; a non-Throwable argument fails the cast.
 */
package app.model;

final class ErrorConsumer3 implements Action1 {
   private final boolean primaryFlag;
   private final boolean secondaryFlag;

   public ErrorConsumer3(boolean primaryFlag, boolean secondaryFlag) {
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
   }

   @Override
   public final void call(Object param) {
      CreditScoreApi.access$27500(this.primaryFlag, this.secondaryFlag, (Throwable)param);
   }
}

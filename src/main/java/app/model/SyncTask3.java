/*
 * Runnable holding one PutongApp instance and passing it to PutongApp.runSync when run.
 */
package app.model;

final class SyncTask3 implements java.lang.Runnable {
   private final PutongApp appContext;

   public SyncTask3(PutongApp appContext) {
      this.appContext = appContext;
   }

   @Override
   public final void run() {
      PutongApp.runSync(this.appContext);
   }
}

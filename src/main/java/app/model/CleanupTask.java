/*
 * Shared stateless Runnable whose run only delegates to PutongApp.runCleanup.
 */
package app.model;

final class CleanupTask implements java.lang.Runnable {
   public static final CleanupTask INSTANCE = new CleanupTask();

   public CleanupTask() {
   }

   @Override
   public final void run() {
      PutongApp.runCleanup();
   }
}

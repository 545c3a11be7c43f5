/*
 * Runnable that calls collectDeviceInfo on the ApiClient2 instance given at construction, on
 * whatever thread runs it.
 */
package app.model;

final class DispatchRunnable implements Runnable {
   private final ApiClient2 instance;

   public DispatchRunnable(ApiClient2 instance) {
      this.instance = instance;
   }

   @Override
   public final void run() {
      this.instance.collectDeviceInfo();
   }
}

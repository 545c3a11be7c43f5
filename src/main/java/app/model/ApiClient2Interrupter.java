/*
 * Posted to a Handler, it keeps interrupting one thread, because run posts itself again each time;
 * nothing in run ends the loop, so only removing it from that handler stops it.
 */
package app.model;

import android.os.Handler;

// Interrupts the thread and reschedules itself every 100 ms
final class ApiClient2Interrupter implements Runnable {
   final ApiClient2 client;
   final Thread thread;
   final Handler handler;

   ApiClient2Interrupter(ApiClient2 client, Thread thread, Handler handler) {
      this.client = client;
      this.thread = thread;
      this.handler = handler;
   }

   @Override
   public final void run() {
      this.thread.interrupt();
      this.handler.postDelayed(this, 100L);
   }
}

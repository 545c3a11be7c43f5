/*
 * Runnable that, when run, passes the TreeMap and HandlerThread given at construction to
 * ApiClient2.access$11500; it keeps no other state and returns nothing.
 */
package app.model;

import android.os.HandlerThread;

import java.util.TreeMap;

final class ThreadCleanupRunnable implements Runnable {
   private final TreeMap map;
   private final HandlerThread thread;

   public ThreadCleanupRunnable(TreeMap map, HandlerThread thread) {
      this.map = map;
      this.thread = thread;
   }

   @Override
   public final void run() {
      ApiClient2.access$11500(this.map, this.thread);
   }
}

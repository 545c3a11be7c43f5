/*
 * TaskScheduler that runs background work on a fixed pool of two threads. It runs main-thread work
 * through a Handler on the main Looper, built on the first post.
 */
package app.model;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadExecutor extends TaskScheduler {
   /**
    * Volatile, so a thread that reads a non-null handler outside the lock also sees it fully
    * built.
    */
   private volatile Handler mainHandler;
   private final Object mLock = new Object();
   private ExecutorService workerPool;

   public MainThreadExecutor() {
      // With both threads busy, a third task waits in the pool's queue.
      this.workerPool = Executors.newFixedThreadPool(2);
   }

   @Override
   public final void executeBackground(Runnable runnable) {
      this.workerPool.execute(runnable);
   }

   @Override
   public final boolean isMainThread() {
      return Looper.getMainLooper().getThread() == Thread.currentThread();
   }

   @Override
   public final void postToMain(Runnable runnable) {
      // The main-thread handler is created lazily with double-checked locking.
      if (this.mainHandler == null) {
         synchronized(this.mLock) {
            if (this.mainHandler == null) {
               this.mainHandler = new Handler(Looper.getMainLooper());
            }
         }
      }

      this.mainHandler.post(runnable);
   }
}

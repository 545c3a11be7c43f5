package app.model;

import java.util.concurrent.Callable;

// Runs the callable and hands its result or failure to the task.
final class CallableRunnable implements Runnable {
   private TaskImpl resultHandler;
   private Callable callable;

   CallableRunnable(TaskImpl resultHandler, Callable callable) {
      this.resultHandler = resultHandler;
      this.callable = callable;
   }

   @Override
   public void run() {
      try {
         // Only Exception is caught. An Error thrown by the callable escapes run, and neither a
         // result nor an exception is set.
         this.resultHandler.setResult(this.callable.call());
         return;
      } catch (Exception e) {
         this.resultHandler.setException(e);
         return;
      }
   }
}

/*
 * When a Task completes, wraps this object and that task in a TaskContinuationRunnable and submits
 * it to the stored executor. The continuation work then happens wherever that executor runs it.
 */
package app.model;

import java.util.concurrent.Executor;

final class TaskContinuationCompleter<TResult, TContinuationResult> implements OnCompleteListener<TResult> {
   private final Executor executor;
   /**
    * function and source are package-visible, unlike executor, so code in this package that holds
    * this object, such as the runnable, can reach them.
    */
   final Continuation<TResult, TContinuationResult> function;
   final TaskImpl<TContinuationResult> source;

   public TaskContinuationCompleter(Executor executor, Continuation<TResult, TContinuationResult> function, TaskImpl<TContinuationResult> source) {
      this.executor = executor;
      this.function = function;
      this.source = source;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      this.executor.execute(new TaskContinuationRunnable(this, task));
   }
}

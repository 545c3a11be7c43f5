/*
 * Links a finished task to a continuation whose own task settles a separate TaskImpl. onComplete
 * runs a ContinuationTask, holding this object and the finished task, on the executor. The
 * success, failure and cancellation callbacks then copy their outcome onto task.
 */
package app.model;

import java.util.concurrent.Executor;

final class TaskContinuation2<TResult, TContinuationResult> implements Cancelable, FailureListener, ResultCallback2<TContinuationResult>, OnCompleteListener<TResult> {
   private final Executor executor;
   final Continuation<TResult, Task<TContinuationResult>> continuation;
   final TaskImpl<TContinuationResult> task;

   public TaskContinuation2(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, TaskImpl<TContinuationResult> task) {
      this.executor = executor;
      this.continuation = continuation;
      this.task = task;
   }

   @Override
   public final void onCanceled() {
      this.task.trySetCancelled();
   }

   @Override
   public final void onComplete(Task<TResult> completed) {
      // Going through the executor decides which thread runs the continuation, in place of the
      // completing thread.
      this.executor.execute(new ContinuationTask(this, completed));
   }

   @Override
   public final void onFailure(Exception e) {
      this.task.setException(e);
   }

   @Override
   public final void onSuccess(TContinuationResult result) {
      this.task.setResult(result);
   }
}

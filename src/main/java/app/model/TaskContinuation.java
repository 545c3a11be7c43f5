/*
 * Links a finished task to a follow-up step and to the task that receives that step's outcome.
 * onComplete does not run the continuation itself; instead it queues a ContinuationRunnable, built
 * from this object and the finished task, on the given executor. onSuccess, onFailure and
 * onCanceled pass a result, an exception or a cancellation into completionSource.
 */
package app.model;

import java.util.concurrent.Executor;

final class TaskContinuation<TResult, TContinuationResult> implements Cancelable, FailureListener, ResultCallback2<TContinuationResult>, OnCompleteListener<TResult> {
   private final Executor executor;
   private final TaskImpl<TContinuationResult> completionSource;
   /**
    * Package-visible, so other classes in this package can read the continuation.
    */
   final AsyncContinuation<TResult, TContinuationResult> continuation;

   public TaskContinuation(Executor executor, AsyncContinuation<TResult, TContinuationResult> continuation, TaskImpl<TContinuationResult> completionSource) {
      this.executor = executor;
      this.continuation = continuation;
      this.completionSource = completionSource;
   }

   @Override
   public final void onComplete(Task<TResult> task) {
      this.executor.execute(new ContinuationRunnable(this, task));
   }

   @Override
   public final void onSuccess(TContinuationResult result) {
      this.completionSource.setResult(result);
   }

   @Override
   public final void onFailure(Exception e) {
      this.completionSource.setException(e);
   }

   @Override
   public final void onCanceled() {
      this.completionSource.trySetCancelled();
   }
}

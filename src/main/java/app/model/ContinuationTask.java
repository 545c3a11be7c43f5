/*
 * Runs the subscriber's continuation on the request task and wires the resulting task back to the
 * subscriber. An exception from the continuation goes straight to subscriber.task, with a
 * BridgeException first unwrapped to its Exception cause. A null result goes to onFailure.
 * Otherwise the subscriber is registered for cancellation, failure and success of the returned
 * task.
 */
package app.model;

final class ContinuationTask implements Runnable {

    private final TaskContinuation2 subscriber;
    private final Task request;

    ContinuationTask(TaskContinuation2 subscriber, Task request) {
        this.subscriber = subscriber;
        this.request = request;
    }

    @Override
    public final void run() {
        Task task;

        try {
            task = (Task) subscriber.continuation.then(request);
        } catch (BridgeException e) {
            // Only an Exception cause is unwrapped; a cause that is an Error or null leaves the
            // BridgeException itself as the failure.
            if (e.getCause() instanceof Exception) {
                subscriber.task.setException((Exception) e.getCause());
            } else {
                subscriber.task.setException(e);
            }
            return;
        } catch (Exception e) {
            subscriber.task.setException(e);
            return;
        }

        // A null result goes to onFailure, not straight to the task.
        if (task == null) {
            subscriber.onFailure(
                new NullPointerException("Continuation returned null"));
            return;
        }

        // The subscriber listens for cancellation, failure and success, all on the work executor.
        task.addOnCanceledListener(ExecutorHolder.WORK_EXECUTOR, subscriber);
        task.addOnFailureListener(ExecutorHolder.WORK_EXECUTOR, subscriber);
        task.addOnSuccessListener(ExecutorHolder.WORK_EXECUTOR, subscriber);
    }
}

/*
 * Runs one continuation step. It applies the task's continuation to the finished result's value
 * and sends any exception to the task's failure or cancel handler. Otherwise it subscribes the
 * task to the returned Task, so that task's outcome becomes this task's own.
 */
package app.model;

import java.util.concurrent.CancellationException;

final class ContinuationRunnable implements Runnable {
    private final TaskContinuation task;
    private final Task result;

    ContinuationRunnable(TaskContinuation continuation, Task result) {
        task = continuation;
        this.result = result;
    }

    @Override
    public final void run() {
        Task next;
        try {
            next = task.continuation.then(result.getResult());
        } catch (BridgeException exception) {
            // report the wrapped failure where there is one
            if (exception.getCause() instanceof Exception) {
                task.onFailure((Exception) exception.getCause());
                return;
            }
            task.onFailure(exception);
            return;
        } catch (CancellationException exception) {
            // Cancellation is reported as a cancel and not as a failure; this clause comes before
            // the general Exception one, so it never reaches onFailure.
            task.onCanceled();
            return;
        } catch (Exception exception) {
            task.onFailure(exception);
            return;
        }

        if (next == null) {
            task.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }

        // The same task object listens for success, failure and cancellation of next, each
        // delivered on WORK_EXECUTOR.
        next.addOnSuccessListener(ExecutorHolder.WORK_EXECUTOR, task /*success*/);
        next.addOnFailureListener(ExecutorHolder.WORK_EXECUTOR, task /*failure*/);
        next.addOnCanceledListener(ExecutorHolder.WORK_EXECUTOR, task /*cancel*/);
    }
}

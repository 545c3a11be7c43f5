/*
 * Runnable that reports a finished Task's exception to the listener's callback, but only if a
 * callback is set, doing the null check and the call under one hold of mLock.
 */
package app.model;

final class FailureNotifyTask implements Runnable {
    private final TaskCompleteListener taskHolder;
    private final Task result;

    FailureNotifyTask(TaskCompleteListener taskHolder, Task result) {
        this.taskHolder = taskHolder;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (taskHolder.mLock) {
            if (taskHolder.callback != null) {
                taskHolder.callback.onFailure(result.getException());
            }
        }
    }
}

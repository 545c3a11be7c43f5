package app.model;

final class ResultSuccessRunnable implements Runnable {
    private final TaskListenerWrapper callbackHolder;
    private final Task resultHolder;

    ResultSuccessRunnable(final TaskListenerWrapper wrapper, final Task task) {
        this.callbackHolder = wrapper;
        this.resultHolder = task;
    }

    @Override
    public final void run() {
        // Holding mLock makes the listener check and the call atomic with any change to
        // listener.
        synchronized (this.callbackHolder.mLock) {
            // With no listener set, delivery is skipped and getResult is never called.
            if (this.callbackHolder.listener != null) {
                this.callbackHolder.listener.onSuccess(this.resultHolder.getResult());
            }
            return;
        }
    }
}

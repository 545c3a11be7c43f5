package app.model;

/**
 * Runs the continuation on a finished task and completes the source with what it returns.
 */
final class TaskContinuationRunnable implements Runnable {

    private final TaskContinuationCompleter completer;
    private final Task task;

    TaskContinuationRunnable(TaskContinuationCompleter completer, Task task) {
        this.completer = completer;
        this.task = task;
    }

    @Override
    public final void run() {
        Object result;

        try {
            result = completer.function.then(task);
        } catch (BridgeException e) {
            // A bridge wrapper is unwrapped when its cause is an Exception; any other cause, or
            // none, reports the wrapper itself.
            if (e.getCause() instanceof Exception) {
                completer.source.setException((Exception) e.getCause());
            } else {
                completer.source.setException(e);
            }
            return;
        } catch (Exception e) {
            completer.source.setException(e);
            return;
        }

        completer.source.setResult(result);
    }
}

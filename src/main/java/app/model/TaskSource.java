/*
 * Producer wrapper around a TaskImpl. The set and trySet methods complete it with a result or an
 * exception, while getTask hands consumers that same task. The token constructor registers a
 * CancelForwarder for this source.
 */
package app.model;

public class TaskSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public TaskSource() {
    }

    public TaskSource(ChainedBuilder token) {
        token.with(new CancelForwarder(this));
    }

    public final void setResult(TResult result) {
        this.task.setResult(result);
    }

    public final boolean trySetResult(TResult result) {
        return this.task.trySetResult(result);
    }

    public final void setException(Exception e) {
        this.task.setException(e);
    }

    public final boolean trySetException(Exception e) {
        return this.task.trySetException(e);
    }

    public final Task<TResult> getTask() {
        return this.task;
    }
}

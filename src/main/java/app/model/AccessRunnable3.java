/*
 * Callback that holds one PutongApp.Task and passes it to PutongApp.Task.execute each time call
 * runs.
 */
package app.model;

final class AccessRunnable3 implements VoidCallback2
{
    private final PutongApp.Task task;

    public AccessRunnable3(final PutongApp.Task task)
    {
        this.task = task;
    }

    @Override
    public final void call() {
        PutongApp.Task.execute(this.task);
    }
}

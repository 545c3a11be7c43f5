/*
 * Action that binds a task, its argument array, a force flag and a tag. Each incoming value is
 * cast to Result and passed with them to PutongApp.Task.executeWithResult.
 */
package app.model;

final class TaskCallback implements Action1
{
    private final PutongApp.Task task;
    private final Object[] args;
    private final boolean force;
    private final String tag;

    public TaskCallback(final PutongApp.Task task, final Object[] args, final boolean force, final String tag)
    {
        this.task = task;
        this.args = args;
        this.force = force;
        this.tag = tag;
    }
    @Override
    public final void call(final Object o) {
        PutongApp.Task.executeWithResult(this.task, this.args, this.force, this.tag, (Result)o);
    }
}

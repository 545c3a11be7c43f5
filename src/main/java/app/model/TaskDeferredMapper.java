/*
 * Func1 that pairs its stored Runnable with each DefaultHolder input and returns what a static
 * accessor on the application class builds from both.
 */
package app.model;

final class TaskDeferredMapper implements Func1 {
    private final Runnable task;

    public TaskDeferredMapper(Runnable task) {
        this.task = task;
    }

    @Override
    public Object call(Object value) {
        return PutongApp.access$20100(task, (DefaultHolder)value);
    }
}

/*
 * Func1 that pairs its stored Runnable with each DefaultHolder input and returns what a static
 * accessor on the application class builds from the two.
 */
package app.model;

final class TaskAsyncMapper implements Func1 {
    private final Runnable task;

    public TaskAsyncMapper(Runnable task) {
        this.task = task;
    }

    @Override
    public Object call(Object value) {
        return PutongApp.access$21200(task, (DefaultHolder)value);
    }
}

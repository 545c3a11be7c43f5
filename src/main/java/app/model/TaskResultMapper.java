/*
 * Func1 that pairs its stored Runnable with each DefaultHolder input and returns what a static
 * accessor on the application class makes of the two.
 */
package app.model;

final class TaskResultMapper implements Func1 {
    private final Runnable task;

    public TaskResultMapper(Runnable task) {
        this.task = task;
    }

    @Override
    public Object call(Object value) {
        return PutongApp.access$19700(task, (DefaultHolder)value);
    }
}

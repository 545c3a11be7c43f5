/*
 * Stateless shared Action1 that casts each value to DefaultHolder and passes it to a DataSource
 * helper.
 */
package app.model;

public final class TaskAction implements Action1 {
    public static final TaskAction INSTANCE = new TaskAction();
    @Override
    public final void call(Object o) {
        DataSource.access$47700((DefaultHolder) o);
    }
}

/*
 * Task with no fields, shared via INSTANCE, whose call() returns ContentManager.emptyTask().
 */
package app.model;

final class OtTask implements ResultCallable4 {

    public static final OtTask INSTANCE = new OtTask();

    public OtTask() {
    }

    @Override
    public Object call() {
        return ContentManager.emptyTask();
    }
}

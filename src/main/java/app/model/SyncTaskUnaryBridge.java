/*
 * Casts each argument to SyncBundle and returns SyncTask.access$10500 of the captured task and
 * that bundle.
 */
package app.model;

final class SyncTaskUnaryBridge implements Func1 {
    private final SyncTask task;

    public SyncTaskUnaryBridge(SyncTask task) {
        this.task = task;
    }

    @Override
    public final Object call(Object value) {
        return SyncTask.access$10500(task, (SyncBundle) value);
    }
}

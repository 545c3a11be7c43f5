/*
 * Fieldless callable shared through INSTANCE whose call() returns SyncTask.access$9000().
 */
package app.model;

final class SyncTaskCallBridgeNoArg implements ResultCallable4 {
    public static final SyncTaskCallBridgeNoArg INSTANCE = new SyncTaskCallBridgeNoArg();

    public SyncTaskCallBridgeNoArg() {
    }

    @Override
    public final Object call() {
        return SyncTask.access$9000();
    }
}

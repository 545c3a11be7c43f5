/*
 * Fieldless callable shared through INSTANCE whose call() returns SyncManager.access$11500() with
 * no arguments.
 */
package app.model;

final class SyncCallBridgeNoArg implements ResultCallable4 {
    public static final SyncCallBridgeNoArg INSTANCE = new SyncCallBridgeNoArg();

    public SyncCallBridgeNoArg() {
    }

    @Override
    public final Object call() {
        return SyncManager.access$11500();
    }
}

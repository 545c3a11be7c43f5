/*
 * Stateless callable whose result is whatever SyncController.loadEmpty returns; the shared
 * INSTANCE serves every caller.
 */
package app.model;

public final class EmptyCallable4 implements ResultCallable4 {
    public static final EmptyCallable4 INSTANCE = new EmptyCallable4();

    @Override
    public final Object call() {
        Object result = SyncController.loadEmpty();
        return result;
    }
}

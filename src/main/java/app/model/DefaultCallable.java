/*
 * Shared stateless callable whose every call returns DataHub.access$12900.
 */
package app.model;

public final class DefaultCallable implements ResultCallable4 {
    public static final DefaultCallable INSTANCE = new DefaultCallable();

    @Override
    public final Object call() {
        return DataHub.access$12900();
    }
}

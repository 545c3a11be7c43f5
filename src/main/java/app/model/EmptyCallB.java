/*
 * Stateless shared callable whose call returns the result of another no-argument DataSource
 * helper.
 */
package app.model;

final class EmptyCallB implements ResultCallable4 {
    public static final EmptyCallB INSTANCE = new EmptyCallB();
    @Override
    public final Object call() {
        return DataSource.access$40400();
    }
}

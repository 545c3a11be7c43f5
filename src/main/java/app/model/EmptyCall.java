/*
 * Stateless shared callable returning a no-argument DataSource static helper's result on each
 * call.
 */
package app.model;

final class EmptyCall implements ResultCallable4 {
    public static final EmptyCall INSTANCE = new EmptyCall();
    @Override
    public final Object call() {
        return DataSource.access$17100();
    }
}

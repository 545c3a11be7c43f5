/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource static helper
 * result.
 */
package app.model;

final class ArgApplyA implements Func1 {
    public static final ArgApplyA INSTANCE = new ArgApplyA();
    @Override
    public final Object call(Object o) {
        return DataSource.access$46000((SyncBundle) o);
    }
}

/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyE implements Func1 {
    public static final ResultApplyE INSTANCE = new ResultApplyE();
    @Override
    public final Object call(Object o) {
        return DataSource.access$37100((SyncBundle) o);
    }
}

/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyO implements Func1 {
    public static final ResultApplyO INSTANCE = new ResultApplyO();
    @Override
    public final Object call(Object o) {
        return DataSource.access$29100((SyncBundle) o);
    }
}

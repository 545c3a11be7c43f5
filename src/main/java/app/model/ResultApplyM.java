/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyM implements Func1 {
    public static final ResultApplyM INSTANCE = new ResultApplyM();
    @Override
    public final Object call(Object o) {
        return DataSource.access$40800((SyncBundle) o);
    }
}

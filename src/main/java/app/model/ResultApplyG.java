/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyG implements Func1 {
    public static final ResultApplyG INSTANCE = new ResultApplyG();
    @Override
    public final Object call(Object o) {
        return DataSource.access$38600((SyncBundle) o);
    }
}

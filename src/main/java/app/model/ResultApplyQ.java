/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyQ implements Func1 {
    public static final ResultApplyQ INSTANCE = new ResultApplyQ();
    @Override
    public final Object call(Object o) {
        return DataSource.access$34700((SyncBundle) o);
    }
}

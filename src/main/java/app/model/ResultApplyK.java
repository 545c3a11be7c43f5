/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyK implements Func1 {
    public static final ResultApplyK INSTANCE = new ResultApplyK();
    @Override
    public final Object call(Object o) {
        return DataSource.access$39300((SyncBundle) o);
    }
}

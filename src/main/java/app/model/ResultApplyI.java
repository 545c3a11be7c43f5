/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyI implements Func1 {
    public static final ResultApplyI INSTANCE = new ResultApplyI();
    @Override
    public final Object call(Object o) {
        return DataSource.access$39800((SyncBundle) o);
    }
}

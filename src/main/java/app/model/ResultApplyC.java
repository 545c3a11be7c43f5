/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyC implements Func1 {
    public static final ResultApplyC INSTANCE = new ResultApplyC();
    @Override
    public final Object call(Object o) {
        return DataSource.access$36800((SyncBundle) o);
    }
}

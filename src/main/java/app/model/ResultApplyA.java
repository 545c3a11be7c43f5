/*
 * Stateless shared Func1 that casts its input to SyncBundle and returns a DataSource helper
 * result.
 */
package app.model;

final class ResultApplyA implements Func1 {
    public static final ResultApplyA INSTANCE = new ResultApplyA();
    @Override
    public final Object call(Object o) {
        return DataSource.access$34400((SyncBundle) o);
    }
}

/*
 * Stateless shared Func1 mapping each input, cast to SyncBundle, through its own DataSource static
 * helper.
 */
package app.model;

final class ResultApplyD implements Func1 {
    public static final ResultApplyD INSTANCE = new ResultApplyD();
    @Override
    public final Object call(Object o) {
        return DataSource.access$37400((SyncBundle) o);
    }
}

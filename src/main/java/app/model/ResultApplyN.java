/*
 * Stateless shared Func1 mapping each input, cast to SyncBundle, through its own DataSource static
 * helper.
 */
package app.model;

final class ResultApplyN implements Func1 {
    public static final ResultApplyN INSTANCE = new ResultApplyN();
    @Override
    public final Object call(Object o) {
        return DataSource.access$28800((SyncBundle) o);
    }
}

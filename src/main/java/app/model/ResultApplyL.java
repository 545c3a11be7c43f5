/*
 * Stateless shared Func1 mapping each input, cast to SyncBundle, through its own DataSource static
 * helper.
 */
package app.model;

final class ResultApplyL implements Func1 {
    public static final ResultApplyL INSTANCE = new ResultApplyL();
    @Override
    public final Object call(Object o) {
        return DataSource.access$40700((SyncBundle) o);
    }
}

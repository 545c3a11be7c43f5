/*
 * Stateless shared Func1 mapping each input, cast to SyncBundle, through its own DataSource static
 * helper.
 */
package app.model;

final class ResultApplyH implements Func1 {
    public static final ResultApplyH INSTANCE = new ResultApplyH();
    @Override
    public final Object call(Object o) {
        return DataSource.access$38200((SyncBundle) o);
    }
}

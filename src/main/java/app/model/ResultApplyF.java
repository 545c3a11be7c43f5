/*
 * Stateless shared Func1 mapping each input, cast to SyncBundle, through its own DataSource static
 * helper.
 */
package app.model;

final class ResultApplyF implements Func1 {
    public static final ResultApplyF INSTANCE = new ResultApplyF();
    @Override
    public final Object call(Object o) {
        return DataSource.access$38800((SyncBundle) o);
    }
}

/*
 * Stateless shared Func1 mapping each input, cast to SyncBundle, through its own DataSource static
 * helper.
 */
package app.model;

final class ResultApplyP implements Func1 {
    public static final ResultApplyP INSTANCE = new ResultApplyP();
    @Override
    public final Object call(Object o) {
        return DataSource.access$29400((SyncBundle) o);
    }
}

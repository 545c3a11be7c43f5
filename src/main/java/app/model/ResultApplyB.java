/*
 * Stateless shared Func1 mapping each input, cast to SyncBundle, through its own DataSource static
 * helper.
 */
package app.model;

final class ResultApplyB implements Func1 {
    public static final ResultApplyB INSTANCE = new ResultApplyB();
    @Override
    public final Object call(Object o) {
        return DataSource.access$35300((SyncBundle) o);
    }
}

/*
 * Stateless shared Func1 mapping each input, cast to SyncBundle, through its own DataSource static
 * helper.
 */
package app.model;

final class ResultApplyJ implements Func1 {
    public static final ResultApplyJ INSTANCE = new ResultApplyJ();
    @Override
    public final Object call(Object o) {
        return DataSource.access$39600((SyncBundle) o);
    }
}

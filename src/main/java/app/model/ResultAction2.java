/*
 * Action1 bound to one DataSource passing each value, cast to SyncBundle, with it to another
 * DataSource helper.
 */
package app.model;

final class ResultAction2 implements Action1 {
    private final DataSource api;
    public ResultAction2(DataSource api) {
        this.api = api;
    }
    @Override
    public final void call(Object o) {
        DataSource.access$33600(api, (SyncBundle) o);
    }
}

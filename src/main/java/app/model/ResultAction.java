/*
 * Action1 bound to one DataSource that casts each value to SyncBundle and hands both to a
 * DataSource helper.
 */
package app.model;

public final class ResultAction implements Action1 {
    private final DataSource api;
    public ResultAction(DataSource api) {
        this.api = api;
    }
    @Override
    public final void call(Object o) {
        DataSource.access$46600(api, (SyncBundle) o);
    }
}

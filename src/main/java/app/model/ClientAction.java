/*
 * Action1 bound to one DataSource that casts each value to LiveRoom and hands it to a DataSource
 * helper.
 */
package app.model;

final class ClientAction implements Action1 {
    private final DataSource api;
    public ClientAction(DataSource api) {
        this.api = api;
    }
    @Override
    public final void call(Object o) {
        DataSource.access$34000(api, (LiveRoom) o);
    }
}

/*
 * Action1 bound to one DataSource that casts each value to Collection2 and hands both to a
 * DataSource helper.
 */
package app.model;

final class RequestAction implements Action1 {
    private final DataSource api;
    public RequestAction(DataSource api) {
        this.api = api;
    }
    @Override
    public final void call(Object o) {
        DataSource.access$34200(api, (Collection2) o);
    }
}

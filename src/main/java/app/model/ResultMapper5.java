/*
 * Maps a SyncBundle through service.mapBundle; input of any other type throws ClassCastException.
 */
package app.model;

final class ResultMapper5 implements Func1 {

    private final ItemService service;

    public ResultMapper5(ItemService service) {
        this.service = service;
    }

    @Override
    public Object call(Object a1) {
        return service.mapBundle((app.model.SyncBundle) a1);
    }
}

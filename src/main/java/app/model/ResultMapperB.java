/*
 * Maps a SyncBundle through service.mapBundleB; input of any other type throws ClassCastException.
 */
package app.model;

final class ResultMapperB implements Func1 {

    private final ItemService service;

    public ResultMapperB(ItemService service) {
        this.service = service;
    }

    @Override
    public Object call(Object a1) {
        return service.mapBundleB((app.model.SyncBundle) a1);
    }
}

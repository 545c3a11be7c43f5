/*
 * Maps a SyncBundle to service.mapBundleKey, passing the captured key first; other input types
 * throw ClassCastException.
 */
package app.model;

final class StringMapperB implements Func1 {

    private final ItemService service;

    private final String key;

    public StringMapperB(ItemService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public Object call(Object a1) {
        return service.mapBundleKey(key, (SyncBundle) a1);
    }
}

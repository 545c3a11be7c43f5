/*
 * Maps a SyncBundle to service.mapKeyBundle, passing the captured key first; other input types
 * throw ClassCastException.
 */
package app.model;

final class StringMapperC implements Func1 {

    private final ItemService service;

    private final String key;

    public StringMapperC(ItemService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public Object call(Object a1) {
        return service.mapKeyBundle(key, (SyncBundle) a1);
    }
}

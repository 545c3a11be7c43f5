/*
 * Maps a Result to service.mapString, passing the captured key first; a non-Result input throws
 * ClassCastException.
 */
package app.model;

final class StringMapper implements Func1 {

    private final ItemService service;

    private final String key;

    public StringMapper(ItemService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public Object call(Object a1) {
        return service.mapString(key, (Result) a1);
    }
}

/*
 * Defers service.fetchString(key) on the captured ItemService until call() runs, and returns its
 * result.
 */
package app.model;

final class StringTaskE implements ResultCallable4 {

    private final ItemService service;

    private final String key;

    public StringTaskE(ItemService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public Object call() {
        return service.fetchString(key);
    }
}

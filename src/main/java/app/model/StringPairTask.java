/*
 * Defers service.loadPair(key, value) until call(); both strings are fixed at construction, so
 * repeated calls issue the same request.
 */
package app.model;

final class StringPairTask implements ResultCallable4 {

    private final ItemService service;

    private final String key;

    private final String value;

    public StringPairTask(ItemService service, String key, String value) {
        this.service = service;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object call() {
        return service.loadPair(key, value);
    }
}

/*
 * Callback that passes the key captured at construction to service.consumeString each time it is
 * called.
 */
package app.model;

final class StringConsumer implements VoidCallback2 {

    private final ItemService service;

    private final String key;

    public StringConsumer(ItemService service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public void call() {
        service.consumeString(key);
    }
}

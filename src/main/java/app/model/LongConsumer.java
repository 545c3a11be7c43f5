/*
 * Callback that passes the long item id captured at construction to service.consumeId each time it
 * is called.
 */
package app.model;

final class LongConsumer implements VoidCallback2 {

    private final ItemService service;

    private final long itemId;

    public LongConsumer(ItemService service, long itemId) {
        this.service = service;
        this.itemId = itemId;
    }

    @Override
    public void call() {
        service.consumeId(itemId);
    }
}

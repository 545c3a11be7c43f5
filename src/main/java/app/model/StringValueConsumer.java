/*
 * Callback that calls service.consumeBundleKey with the key and SyncBundle captured at
 * construction, in that order, each time it runs.
 */
package app.model;

final class StringValueConsumer implements VoidCallback2 {

    private final ItemService service;

    private final String key;

    private final SyncBundle bundle;

    public StringValueConsumer(ItemService service, String key, SyncBundle bundle) {
        this.service = service;
        this.key = key;
        this.bundle = bundle;
    }

    @Override
    public void call() {
        service.consumeBundleKey(key, bundle);
    }
}

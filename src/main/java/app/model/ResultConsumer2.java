/*
 * Callback that passes the SyncBundle captured at construction to service.consumeBundle each time
 * it is called.
 */
package app.model;

final class ResultConsumer2 implements VoidCallback2 {

    private final ItemService service;

    private final SyncBundle bundle;

    public ResultConsumer2(ItemService service, SyncBundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public void call() {
        service.consumeBundle(bundle);
    }
}

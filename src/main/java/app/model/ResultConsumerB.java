/*
 * Callback that passes the SyncBundle captured at construction to service.consumeBundleB each time
 * it is called.
 */
package app.model;

final class ResultConsumerB implements VoidCallback2 {

    private final ItemService service;

    private final SyncBundle bundle;

    public ResultConsumerB(ItemService service, SyncBundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public void call() {
        service.consumeBundleB(bundle);
    }
}

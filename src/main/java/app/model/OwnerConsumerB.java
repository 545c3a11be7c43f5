/*
 * Callback that runs service.consumeMomentB on the Moment captured at construction each time it is
 * called, returning nothing.
 */
package app.model;

final class OwnerConsumerB implements VoidCallback2 {

    private final ItemService service;

    private final Moment moment;

    public OwnerConsumerB(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void call() {
        service.consumeMomentB(moment);
    }
}

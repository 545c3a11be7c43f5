/*
 * Callback that runs service.refreshMoment on the Moment captured at construction each time it is
 * called, returning nothing.
 */
package app.model;

final class OwnerConsumerF implements VoidCallback2 {

    private final ItemService service;

    private final Moment moment;

    public OwnerConsumerF(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void call() {
        service.refreshMoment(moment);
    }
}

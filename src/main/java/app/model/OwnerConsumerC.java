/*
 * Callback that runs service.completeMoment on the Moment captured at construction each time it is
 * called, returning nothing.
 */
package app.model;

final class OwnerConsumerC implements VoidCallback2 {

    private final ItemService service;

    private final Moment moment;

    public OwnerConsumerC(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void call() {
        service.completeMoment(moment);
    }
}

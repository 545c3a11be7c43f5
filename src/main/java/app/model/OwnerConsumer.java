/*
 * Callback that runs service.consumeMoment on the Moment captured at construction each time it is
 * called, returning nothing.
 */
package app.model;

final class OwnerConsumer implements VoidCallback2 {

    private final ItemService service;

    private final Moment moment;

    public OwnerConsumer(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void call() {
        service.consumeMoment(moment);
    }
}

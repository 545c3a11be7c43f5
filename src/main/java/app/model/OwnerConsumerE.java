/*
 * Callback that runs service.prepareMoment on the Moment captured at construction each time it is
 * called, returning nothing.
 */
package app.model;

final class OwnerConsumerE implements VoidCallback2 {

    private final ItemService service;

    private final Moment moment;

    public OwnerConsumerE(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void call() {
        service.prepareMoment(moment);
    }
}

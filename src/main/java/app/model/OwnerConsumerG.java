/*
 * Callback that runs service.updateMoment on the Moment captured at construction each time it is
 * called, returning nothing.
 */
package app.model;

final class OwnerConsumerG implements VoidCallback2 {

    private final ItemService service;

    private final Moment moment;

    public OwnerConsumerG(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void call() {
        service.updateMoment(moment);
    }
}

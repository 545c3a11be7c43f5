/*
 * Callback that runs service.finishMoment on the Moment captured at construction each time it is
 * called, returning nothing.
 */
package app.model;

final class OwnerConsumerD implements VoidCallback2 {

    private final ItemService service;

    private final Moment moment;

    public OwnerConsumerD(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public void call() {
        service.finishMoment(moment);
    }
}

/*
 * Callback that repeats one fixed call, service.combineMoments(moment, other, data), using the two
 * Moments and the SyncBundle captured at construction, in the order the constructor takes them.
 */
package app.model;

final class OwnerPairConsumer implements VoidCallback2 {

    private final ItemService service;

    private final Moment moment;

    private final Moment other;

    private final SyncBundle data;

    public OwnerPairConsumer(ItemService service, Moment moment, Moment other, SyncBundle data) {
        this.service = service;
        this.moment = moment;
        this.other = other;
        this.data = data;
    }

    @Override
    public void call() {
        service.combineMoments(moment, other, data);
    }
}

/*
 * Maps a SyncBundle to service.mapMoment, with the Moment captured at construction passed before
 * the bundle.
 */
package app.model;

final class OwnerMapperB implements Func1 {

    private final ItemService service;

    private final Moment moment;

    public OwnerMapperB(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public Object call(Object a1) {
        return service.mapMoment(moment, (SyncBundle) a1);
    }
}

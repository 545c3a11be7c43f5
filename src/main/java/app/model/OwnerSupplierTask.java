/*
 * Defers service.fetchMoment(moment, action) until call(), passing along the ResponseCallback
 * given at construction and returning the result unchanged.
 */
package app.model;

final class OwnerSupplierTask implements ResultCallable4 {

    private final ItemService service;

    private final Moment moment;

    private final ResponseCallback action;

    public OwnerSupplierTask(ItemService service, Moment moment, ResponseCallback action) {
        this.service = service;
        this.moment = moment;
        this.action = action;
    }

    @Override
    public Object call() {
        return service.fetchMoment(moment, action);
    }
}

/*
 * Plain java.util.concurrent.Callable whose call() returns service.loadMoment for the Moment
 * captured at construction, so executors can run it.
 */
package app.model;

import java.util.concurrent.Callable;

final class OwnerCallable2 implements Callable {

    private final ItemService service;

    private final Moment moment;

    public OwnerCallable2(ItemService service, Moment moment) {
        this.service = service;
        this.moment = moment;
    }

    @Override
    public Object call() {
        return service.loadMoment(moment);
    }
}
